/*
 * Writes a tweet's id and its optional timeline position as the fields of one scribe JSON object.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

/**
 * The item a scribe event is about: a tweet, by its id, and its place in the timeline when known.
 */
public final class ScribeDetails extends ScribeItem {

  private final String tweetId;
  private final Integer position;

  ScribeDetails(String tweetId, Integer position) {
    this.tweetId = tweetId;
    this.position = position;
  }

  @Override
  protected void writeFields(JsonGenerator gen) throws IOException {
    gen.writeStringField("id", tweetId);
    // An unknown position leaves the key out: position 3 writes "position":3, and null writes no
    // key.
    if (position != null) {
      gen.writeNumberField("position", position);
    }
  }
}
