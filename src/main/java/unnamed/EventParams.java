/*
 * Collects upload details through chained setters and writes all five as JSON fields whenever the
 * scribe item is serialized.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

/**
 * The details of an upload event, logged as its scribe item.
 */
public class EventParams extends ScribeItem {

  private String uploadKey;
  private String mediaType;
  private long length;
  private long size;
  private String category;

  /**
   * Each setter returns this, so calls chain, as in new EventParams().setSize(10).setCategory(c).
   */
  public EventParams setUploadKey(String uploadKey) {
    this.uploadKey = uploadKey;
    return this;
  }

  public EventParams setMediaType(String mediaType) {
    this.mediaType = mediaType;
    return this;
  }

  public EventParams setLength(long length) {
    this.length = length;
    return this;
  }

  public EventParams setSize(long size) {
    this.size = size;
    return this;
  }

  public EventParams setCategory(String category) {
    this.category = category;
    return this;
  }

  @Override
  protected void writeFields(JsonGenerator gen) throws IOException {
    // Every field is written even if it was never set: unset strings come out as JSON null and
    // unset numbers as 0.
    gen.writeStringField("upload_key", uploadKey);
    gen.writeStringField("media_type", mediaType);
    gen.writeNumberField("length", length);
    gen.writeNumberField("size", size);
    gen.writeStringField("category", category);
  }
}
