/*
 * Callback for the results of tweet actions. a, onPinChanged and onBookmarkChanged have no-op
 * statics in TweetActionListenerDefaults; onActivationChanged and onLikeChanged have none, so
 * implementations must write them.
 */
package com.twitter.ui.tweet;

/**
 * Told by a click handler how an action on a tweet came out.
 */
public interface TweetActionListener {

    void a();

    /** The tweet's row was activated or deactivated. */
    void onActivationChanged(boolean activate);

    /** The tweet was liked or unliked. */
    void onLikeChanged(boolean liked);

    /** The tweet was pinned or unpinned. */
    void onPinChanged(boolean pinned);

    /** The tweet was bookmarked or unbookmarked. */
    void onBookmarkChanged(boolean bookmarked);
}
