/*
 * Function that takes the tweet out of a TweetViewState. It is shared as one stateless instance
 * that turns view states into the binder's tweet stream before the engagement transform.
 */
package com.twitter.tweetview.core.ui.actionbar;

import com.twitter.tweetview.core.TweetViewState;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ContextualTweet;

final class TweetFromViewStateMapper<T, R> implements Function<TweetViewState, ContextualTweet> {
    public static final TweetFromViewStateMapper INSTANCE = new TweetFromViewStateMapper();

    @Override
    public final ContextualTweet apply(TweetViewState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getTweet();
    }
}
