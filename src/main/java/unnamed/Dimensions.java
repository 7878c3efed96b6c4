/*
 * Holds an immutable width and height; only the height has a getter, and no check rejects negative
 * values.
 */
package unnamed;

/**
 * A width and a height in pixels.
 */
public final class Dimensions {

  /** No size: the image is kept at its own size. */
  public static final Dimensions EMPTY = new Dimensions(0, 0);

  private final int width;
  private final int height;

  public Dimensions(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getHeight() {
    return height;
  }
}
