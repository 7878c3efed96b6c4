package unnamed;

/**
 * A media item of a tweet.
 */
public class MediaEntity {

  public enum Type {
    UNKNOWN,
    IMAGE,
    ANIMATED_GIF,
    VIDEO
  }
}
