/*
 * Re-exports two colour resource ids under lower-case constant names; the private constructor
 * blocks instances.
 */
package com.twitter.tweetview.core;

import com.twitter.app.R;

/**
 * Arrow colours of the tooltips on tweets.
 */
public final class TooltipColors {

    public static final int reply_arrow = R.color.reply_tooltip_arrow;
    public static final int bookmarks_arrow = R.color.bookmarks_tooltip_arrow;

    private TooltipColors() {
    }
}
