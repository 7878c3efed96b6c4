// Stand-in for AndroidX's androidx.core.view.ViewCompat.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {

  private ViewCompat() {
  }

  public static float getTranslationX(View view) {
    return view.getTranslationX();
  }

  public static float getTranslationY(View view) {
    return view.getTranslationY();
  }
}
