/*
 * Immutable: four public final fields fixed by the constructor. Of these, InlineActionBar reads
 * only isExclusive, using it to block retweets and report the tap as exclusive.
 */
package com.twitter.ui.tweet.inlineactions;

/**
 * How an inline action bar draws its actions for one tweet row.
 */
public final class InlineActionRenderHints {

    /** An exclusive tweet, for the author's subscribers, which cannot be retweeted. */
    public final boolean isExclusive;
    public final boolean c;
    public final boolean l;
    /** The tweet is the current user's own. */
    public final boolean isAuthor;

    public InlineActionRenderHints(boolean isExclusive, boolean c, boolean l, boolean isAuthor) {
        this.isExclusive = isExclusive;
        this.c = c;
        this.l = l;
        this.isAuthor = isAuthor;
    }
}
