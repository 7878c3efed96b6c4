/*
 * Looks up a colour resource for a context.
 */
package unnamed;

import android.content.Context;

public final class ColorResources {

  private ColorResources() {
  }

  /** The colour resource's value in the context's theme. */
  public static int getColor(Context context, int colorId) {
    // Resolves against the context's theme and throws for an unknown id.
    return context.getColor(colorId);
  }
}
