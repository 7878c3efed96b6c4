/*
 * Lets callers set a view's accessibility delegate and content description without holding the
 * view itself.
 */
package com.twitter.tweetview.core.ui.accessibility;

import androidx.core.view.AccessibilityDelegateCompat;

/**
 * Presents what accessibility services read of a view.
 */
public interface AccessibilityViewDelegate {

    void setAccessibilityDelegate(AccessibilityDelegateCompat delegate);

    void setContentDescription(String description);
}
