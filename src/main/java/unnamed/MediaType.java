/*
 * Gives MediaEntity.Type.IMAGE a second name; both names refer to the same enum constant.
 */
package unnamed;

/**
 * The kinds of media under another name; see {@link MediaEntity.Type}.
 */
public final class MediaType {

  public static final MediaEntity.Type IMAGE = MediaEntity.Type.IMAGE;

  private MediaType() {
  }
}
