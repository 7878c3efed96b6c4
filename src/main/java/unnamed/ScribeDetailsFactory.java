/*
 * A static factory that uses only the tweet's id string and the position; a null tweet throws
 * NullPointerException.
 */
package unnamed;

import android.content.Context;

/**
 * Makes the details of scribe events about tweets.
 */
public final class ScribeDetailsFactory {

  private ScribeDetailsFactory() {
  }

  /**
   * @param position the tweet's place in its timeline, or null when it is not known
   */
  public static ScribeDetails create(Context context, Tweet tweet, Integer position) {
    return new ScribeDetails(tweet.idString, position);
  }
}
