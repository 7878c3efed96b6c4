/*
 * Creates a TweetViewViewDelegateImpl for a non-null TweetView, and its shared INSTANCE serves as
 * the delegate class's static factory. Each call returns a new delegate with its own constraint
 * set cache.
 */
package com.twitter.tweetview.core.ui;

import com.twitter.tweetview.core.TweetView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ViewDelegateCreator;

final class ViewDelegateFactory<A, V> implements ViewDelegateCreator<TweetView, TweetViewViewDelegateImpl> {
    public static final ViewDelegateFactory INSTANCE = new ViewDelegateFactory<>();

    @Override
    public final TweetViewViewDelegateImpl create(TweetView tweetView) {
        Intrinsics.checkNotNullParameter(tweetView, "tweetView");
        return new TweetViewViewDelegateImpl(tweetView, null);
    }
}
