/*
 * Casts a view to whatever type the call site infers, without a check. A wrong type fails only
 * later, where the result is used.
 */
package unnamed;

import android.view.View;

public final class ViewCasts {

  private ViewCasts() {
  }

  /** The view as the type the caller expects. */
  @SuppressWarnings("unchecked")
  public static <T> T cast(View view) {
    return (T) view;
  }
}
