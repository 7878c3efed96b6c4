package com.twitter.ui.widget;

import unnamed.StateAttrs;

/**
 * Create a way to set whether a view is highlighted.
 */
public interface Highlightable {
    /**
     * Shared static array, so callers must not modify its contents.
     */
    int[] HIGHLIGHTED_STATE_SET = {StateAttrs.highlighted};

    void setHighlighted(boolean highlighted);
}
