/*
 * Delegate type for a TweetView that adds only an empty companion singleton, reached through
 * Companion. TweetViewViewDelegateImpl implements it.
 */
package com.twitter.tweetview.core.ui;

import com.twitter.tweetview.core.TweetView;

import unnamed.ViewDelegate;

public interface TweetViewDelegate extends ViewDelegate<TweetView> {
    TweetViewDelegate.TweetViewDelegateCompanion Companion = TweetViewDelegate.TweetViewDelegateCompanion.instance;

    static final class TweetViewDelegateCompanion {
        static final TweetViewDelegate.TweetViewDelegateCompanion instance = new TweetViewDelegate.TweetViewDelegateCompanion();

        private TweetViewDelegateCompanion() {
        }
    }
}
