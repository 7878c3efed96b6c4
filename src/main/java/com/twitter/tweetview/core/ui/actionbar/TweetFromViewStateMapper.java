package com.twitter.tweetview.core.ui.actionbar;

import com.twitter.tweetview.core.TweetViewState;

import kotlin.jvm.internal.Intrinsics;

import unnamed.lke;
import unnamed.oq9;

/**
 * Stateless, so the one INSTANCE is shared by every binding. It only pulls the tweet out of a
 * state.
 */
final class TweetFromViewStateMapper<T, R> implements lke<TweetViewState, oq9> {
    public static final TweetFromViewStateMapper INSTANCE = new TweetFromViewStateMapper();

    @Override
    public final oq9 a(TweetViewState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.C();
    }
}
