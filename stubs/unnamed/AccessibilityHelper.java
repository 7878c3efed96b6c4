// Stand-in for AndroidX's androidx.core.view.ViewCompat.setAccessibilityDelegate.
package unnamed;

import android.view.View;

public final class AccessibilityHelper {

  private AccessibilityHelper() {
  }

  public static void setDelegate(View view, ViewAccessibilityDelegate delegate) {
    view.setAccessibilityDelegate(delegate);
  }
}
