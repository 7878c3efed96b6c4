// Stand-in for AndroidX's androidx.core.view.AccessibilityDelegateCompat: the framework's
// View.AccessibilityDelegate.
package androidx.core.view;

import android.view.View;

/**
 * AndroidX's class wraps the framework delegate instead of extending it.
 */
public class AccessibilityDelegateCompat extends View.AccessibilityDelegate {
}
