/*
 * Gives one shared resolver that turns a uri holder into a plain view intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Turns uris into the intents that open them.
 */
public final class UriResolvers {

  private static final UriResolvers INSTANCE = new UriResolvers();

  private UriResolvers() {
  }

  public static UriResolvers instance() {
    return INSTANCE;
  }

  /** An intent viewing the uri, for the app itself or whichever app handles it. */
  public Intent resolve(Context context, UriHolder holder) {
    // The intent names no component, so which app opens the uri is left to the system's intent
    // resolution.
    return new Intent(Intent.ACTION_VIEW, holder.uri);
  }
}
