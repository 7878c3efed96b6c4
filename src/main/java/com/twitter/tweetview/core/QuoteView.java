/*
 * Adds nothing to FrameLayout; its only constructor is the two-argument one that layout inflation
 * calls.
 */
package com.twitter.tweetview.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The box in a tweet row that shows the tweet it quotes.
 */
public class QuoteView extends FrameLayout {

    public QuoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
