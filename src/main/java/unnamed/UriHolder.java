/*
 * Wraps one final uri, so it can be passed to the resolvers.
 */
package unnamed;

import android.net.Uri;

/**
 * A uri that the app may open.
 */
public final class UriHolder {

  public final Uri uri;

  public UriHolder(Uri uri) {
    this.uri = uri;
  }
}
