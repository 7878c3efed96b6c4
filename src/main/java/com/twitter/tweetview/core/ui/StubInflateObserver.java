/*
 * Consumer that ignores the state it receives and calls inflate on its stub delegate.
 * TweetViewViewStubDelegateBinder limits it to one call through take(1).
 */
package com.twitter.tweetview.core.ui;

import com.twitter.tweetview.core.TweetViewState;

import io.reactivex.functions.Consumer;

import unnamed.TweetViewStubDelegate;

final class StubInflateObserver<T> implements Consumer<TweetViewState> {
    final TweetViewStubDelegate viewDelegate;

    @Override
    public final void accept(TweetViewState state) {
        this.viewDelegate.inflate();
    }

    StubInflateObserver(TweetViewStubDelegate tweetViewStubDelegate) {
        this.viewDelegate = tweetViewStubDelegate;
    }
}
