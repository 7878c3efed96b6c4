/*
 * Carries an upload's media category, fixed at construction.
 */
package unnamed;

/**
 * What an upload is for.
 */
public class UploadParams {

  /** The media category, e.g. "tweet_video". */
  public final String category;

  public UploadParams(String category) {
    this.category = category;
  }
}
