/*
 * Maps a view state to an Optional holding its timeline context. TweetViewViewDelegateBinder uses
 * the shared INSTANCE ahead of distinctUntilChanged, so the view only sees changes.
 */
package com.twitter.tweetview.core.ui;

import com.twitter.model.timeline.TimelineContext;
import com.twitter.tweetview.core.TweetViewState;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Optional;

final class TweetMapper<T, R> implements Function<TweetViewState, Optional<TimelineContext>> {
    public static final TweetMapper INSTANCE = new TweetMapper<>();

    @Override
    public final Optional<TimelineContext> apply(TweetViewState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Optional.of(it.getTimelineContext());
    }
}
