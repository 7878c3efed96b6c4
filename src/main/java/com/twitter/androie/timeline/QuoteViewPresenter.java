/*
 * Wires a quote view's clicks to the action handler for the tweet that was bound last.
 */
package com.twitter.androie.timeline;

import com.twitter.tweetview.core.QuoteView;
import com.twitter.tweetview.core.TweetActionHandler;

import unnamed.ContextualTweet;
import unnamed.TweetViewFactories;

/**
 * Presents in a quote view the tweet that a tweet quotes: a tap on it is a quoted-tweet click of
 * the quoting tweet.
 */
public class QuoteViewPresenter {

    private final QuoteView quoteView;
    private final TweetActionHandler clickHandler;

    public QuoteViewPresenter(QuoteView quoteView, TweetActionHandler clickHandler,
            TweetViewFactories factories) {
        this.quoteView = quoteView;
        this.clickHandler = clickHandler;
    }

    /** Binds the quoting tweet. */
    public void bind(ContextualTweet tweet) {
        // Each bind replaces the previous listener, so a recycled view reports its newest tweet;
        // the quoted id is read when the click happens, not at bind time.
        quoteView.setOnClickListener(
                view -> clickHandler.onQuotedTweetClick(tweet, tweet.getQuotedTweetId()));
    }
}
