/*
 * Holds a URL unchanged; fromUrl is the only way to make a request.
 */
package unnamed;

/**
 * A request to load the image at a url.
 */
public final class ImageRequest {

  public final String url;

  private ImageRequest(String url) {
    this.url = url;
  }

  public static ImageRequest fromUrl(String url) {
    return new ImageRequest(url);
  }
}
