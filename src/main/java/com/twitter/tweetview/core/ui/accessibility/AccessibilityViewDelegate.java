package com.twitter.tweetview.core.ui.accessibility;

import unnamed.ViewAccessibilityDelegate;

/**
 * Presents what accessibility services read of a view.
 */
public interface AccessibilityViewDelegate {

    void setAccessibilityDelegate(ViewAccessibilityDelegate delegate);

    void setContentDescription(String description);
}
