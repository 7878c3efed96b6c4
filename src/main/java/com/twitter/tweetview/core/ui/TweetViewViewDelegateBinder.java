/*
 * Combines the child binders passed to the constructor with one extra binding that keeps the
 * view's timeline-item tag in step with the state's timeline context. Both subscriptions go into
 * one CompositeDisposable. Disposing the returned value therefore ends the child bindings and the
 * tag updates together.
 */
package com.twitter.tweetview.core.ui;

import com.twitter.app.arch.util.CompositeViewDelegateBinder;
import com.twitter.model.timeline.TimelineContext;
import com.twitter.tweetview.core.TweetViewViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Optional;
import unnamed.SchedulerProvider;
import unnamed.ViewModelBinder;

/**
 * {@link ViewModelBinder} implementation that combines all bindings associated with the given
 * {@link TweetViewViewDelegateImpl} and {@link TweetViewViewModel}.
 */
public final class TweetViewViewDelegateBinder extends CompositeViewDelegateBinder<TweetViewViewDelegateImpl, TweetViewViewModel> {
    public TweetViewViewDelegateBinder(List<? extends ViewModelBinder<? super TweetViewViewDelegateImpl, ? super TweetViewViewModel>> binders) {
        super(binders);
        // The null check comes after super(binders) because a Java constructor must call super
        // first.
        Intrinsics.checkNotNullParameter(binders, "binders");
    }

    @Override
    public Disposable bind(final TweetViewViewDelegateImpl viewDelegate, TweetViewViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewDelegate, "viewDelegate");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        CompositeDisposable binding = new CompositeDisposable();
        binding.add(super.bind(viewDelegate, viewModel));
        // distinctUntilChanged drops consecutive equal Optionals, so repeated states do not
        // rewrite the tag. An empty Optional is written as a null tag.
        binding.add(viewModel.observeViewState()
                .map(TweetMapper.INSTANCE)
                .distinctUntilChanged()
                .subscribeOn(SchedulerProvider.io())
                .subscribe(new Consumer<Optional<TimelineContext>>() {
                    @Override
                    public final void accept(Optional<TimelineContext> optional) {
                        viewDelegate.setTimelineItem(optional.orElse(null));
                    }
                }));
        return binding;
    }
}
