/*
 * Holds a mutable request timeout that defaults to sixty seconds and can be copied from another
 * instance.
 */
package unnamed;

/**
 * Options of the HTTP requests of an upload.
 */
public class UploadOptions {

  public int timeoutMillis = 60_000;

  /** Takes over the other options. */
  public void apply(UploadOptions options) {
    timeoutMillis = options.timeoutMillis;
  }
}
