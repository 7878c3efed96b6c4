/*
 * Holds one media item's URI, source URI, type, origin and metadata in public final fields that
 * the constructor sets once.
 */
package unnamed;

import android.net.Uri;

/**
 * A media item of a tweet, or one attached in the composer.
 */
public class MediaEntity {

  public enum Type {
    UNKNOWN,
    IMAGE,
    ANIMATED_GIF,
    VIDEO
  }

  public final Uri uri;
  public final Uri sourceUri;
  public final Type type;
  public final MediaOrigin origin;
  /**
   * It is untyped, so readers must cast it to the type they expect.
   */
  public final Object metadata;

  public MediaEntity(Uri uri, Uri sourceUri, Type type, MediaOrigin origin, Object metadata) {
    this.uri = uri;
    this.sourceUri = sourceUri;
    this.type = type;
    this.origin = origin;
    this.metadata = metadata;
  }
}
