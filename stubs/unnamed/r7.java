// Stand-in for AndroidX's androidx.core.view.ViewCompat under its obfuscated name.
package unnamed;

import android.view.View;

public final class r7 {

  private r7() {
  }

  /** getTranslationX. */
  public static float Q(View view) {
    return view.getTranslationX();
  }

  /** getTranslationY. */
  public static float R(View view) {
    return view.getTranslationY();
  }
}
