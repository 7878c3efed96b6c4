// Stand-in for AndroidX's androidx.core.view.ViewCompat: translations, alpha and the
// accessibility delegate of a view.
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

  public static void setAlpha(View view, float alpha) {
    view.setAlpha(alpha);
  }

  public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
    view.setAccessibilityDelegate(delegate);
  }
}
