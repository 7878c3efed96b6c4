package com.twitter.ui.tweet;

/**
 * Told by a click handler how an action on a tweet came out.
 */
public interface TweetActionListener {

    void a();

    /** The tweet's row was activated or deactivated. */
    void b(boolean activate);

    /** The tweet was liked or unliked. */
    void c(boolean liked);

    /** The tweet was pinned or unpinned. */
    void d(boolean pinned);

    /** The tweet was bookmarked or unbookmarked. */
    void e(boolean bookmarked);
}
