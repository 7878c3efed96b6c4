/*
 * Re-exports a tag key and three anchor view ids; the private constructor blocks instances.
 */
package com.twitter.tweetview.core;

import com.twitter.app.R;

/**
 * Ids of a tweet view's tag and of the views tooltips point at.
 */
public final class ViewIds {

    /** Key of the tag that holds the timeline entry a tweet view shows. */
    public static final int timeline_item_tag = R.id.timeline_item_tag;
    /**
     * Anchor names match the strings in TooltipStrings: persistent reply, focal tweet reply and
     * bookmarks.
     */
    public static final int persistent_reply_anchor = R.id.persistent_reply_anchor;
    public static final int focal_tweet_reply_anchor = R.id.focal_tweet_reply_anchor;
    public static final int bookmarks_anchor = R.id.bookmarks_anchor;

    private ViewIds() {
    }
}
