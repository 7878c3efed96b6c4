// Stand-in for AndroidX's androidx.core.view.AccessibilityDelegateCompat: the framework's
// View.AccessibilityDelegate.
package unnamed;

import android.view.View;

public class ViewAccessibilityDelegate extends View.AccessibilityDelegate {
}
