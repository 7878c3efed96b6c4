/*
 * Carries a sub-error code, plus a location and a deeplink that tell the client where to go to
 * resolve an error. All three fields are final.
 */
package unnamed;

/**
 * The bounce part of an API error: where the client is sent to resolve it.
 */
public final class TwitterBounceError {
  public final int subErrorCode;
  public final String bounceLocation;
  public final String bounceDeeplink;

  public TwitterBounceError(int subErrorCode, String bounceLocation, String bounceDeeplink) {
    this.subErrorCode = subErrorCode;
    this.bounceLocation = bounceLocation;
    this.bounceDeeplink = bounceDeeplink;
  }
}
