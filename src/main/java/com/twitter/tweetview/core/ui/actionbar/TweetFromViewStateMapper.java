package com.twitter.tweetview.core.ui.actionbar;

import com.twitter.tweetview.core.TweetViewState;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import unnamed.oq9;

/**
 * Stateless, so the one INSTANCE is shared by every binding. It only pulls the tweet out of a
 * state.
 */
final class TweetFromViewStateMapper<T, R> implements Function<TweetViewState, oq9> {
    public static final TweetFromViewStateMapper INSTANCE = new TweetFromViewStateMapper();

    @Override
    public final oq9 apply(TweetViewState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.C();
    }
}
