/*
 * Constant holder for one layout id; its private constructor blocks instances.
 */
package com.twitter.tweetview.core;

import com.twitter.app.R;

/**
 * Layouts that hold constraint sets of a tweet view.
 */
public final class ConstraintSetIds {

    /** Media shown full-bleed, across the whole row. */
    public static final int CONSTRAINTS = R.layout.tweet_view_full_bleed;

    private ConstraintSetIds() {
    }
}
