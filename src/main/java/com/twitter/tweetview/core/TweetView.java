/*
 * A ConstraintLayout with only the inflation constructor; it passes 0 as the default style
 * attribute, so no theme-supplied default style is applied.
 */
package com.twitter.tweetview.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The root view of a tweet row, inflated from layout/tweet_view.
 */
public class TweetView extends ConstraintLayout {

    public TweetView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
