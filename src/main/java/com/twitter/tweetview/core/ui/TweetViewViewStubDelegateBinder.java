/*
 * Inflates a view stub the first time a view state passes the inflation predicate. bind filters
 * the state stream with inflationPredicate, applied to each state and the delegate's getViewStub
 * value. It takes the first match and hands it to StubInflateObserver, which calls inflate. The
 * subscription then completes after that single inflation; disposing it earlier means the stub
 * never inflates.
 */
package com.twitter.tweetview.core.ui;

import com.twitter.tweetview.core.TweetViewState;
import com.twitter.tweetview.core.TweetViewViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SchedulerProvider;
import unnamed.TweetViewStubDelegate;
import unnamed.ViewModelBinder;

public final class TweetViewViewStubDelegateBinder implements ViewModelBinder<TweetViewStubDelegate, TweetViewViewModel> {
    private final BiFunction<? super TweetViewState, ? super Integer, Boolean> inflationPredicate;

    public TweetViewViewStubDelegateBinder(BiFunction<? super TweetViewState, ? super Integer, Boolean> inflationPredicate) {
        Intrinsics.checkNotNullParameter(inflationPredicate, "inflationPredicate");
        this.inflationPredicate = inflationPredicate;
    }

    @Override
    public Disposable bind(final TweetViewStubDelegate viewDelegate, TweetViewViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewDelegate, "viewDelegate");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Disposable disposable = viewModel.observeViewState().filter(new Predicate<TweetViewState>() {
            @Override
            public final boolean test(TweetViewState state) throws Exception {
                Intrinsics.checkNotNullParameter(state, "state");
                // The predicate runs for each state until one passes. A false result leaves the
                // stub uninflated and waits for the next state.
                Boolean apply = TweetViewViewStubDelegateBinder.this.inflationPredicate.apply(state, viewDelegate.getViewStub());
                return apply.booleanValue();
            }
        }).take(1L).subscribeOn(SchedulerProvider.io()).subscribe(new StubInflateObserver(viewDelegate));
        Intrinsics.checkNotNullExpressionValue(disposable, "viewModel.observeViewSta… viewDelegate.inflate() }");
        return disposable;
    }
}
