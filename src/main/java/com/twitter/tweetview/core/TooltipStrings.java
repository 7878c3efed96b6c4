/*
 * Re-exports three string resource ids; each name has an anchor id of matching name in ViewIds,
 * and the private constructor blocks instances.
 */
package com.twitter.tweetview.core;

import com.twitter.app.R;

/**
 * Texts of the tooltips on tweets.
 */
public final class TooltipStrings {

    public static final int persistent_reply_tooltip = R.string.persistent_reply_tooltip;
    public static final int focal_tweet_reply_tooltip = R.string.focal_tweet_reply_tooltip;
    public static final int bookmarks_tooltip = R.string.bookmarks_tooltip;

    private TooltipStrings() {
    }
}
