/*
 * Chooses and applies a constraint set to the tweet view each time the view model emits a state.
 * bind subscribes to the state stream and, for each state, picks one id and passes it to
 * TweetViewViewDelegateImpl.applyConstraintSet. The layout state's own constraintSetId wins when
 * it is non-zero; otherwise isConstraintsApplicable chooses between ConstraintSetIds.CONSTRAINTS
 * and 0. The caller must keep the returned Disposable to end the subscription.
 */
package com.twitter.tweetview.core.ui;

import com.twitter.card.unified.viewdelegate.swipeablemedia.SwipeableMedia;
import com.twitter.tweetview.core.ConstraintSetIds;
import com.twitter.tweetview.core.TweetViewState;
import com.twitter.tweetview.core.TweetViewViewModel;
import com.twitter.ui.view.ViewLayoutState;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SchedulerProvider;
import unnamed.Tweet;
import unnamed.ViewModelBinder;

/**
 * Applies the constraint set that matches the current view state to the tweet view.
 */
public final class ConstraintsViewDelegateBinder implements ViewModelBinder<TweetViewViewDelegateImpl, TweetViewViewModel> {
    /**
     * Both conditions must hold: the layout state must not be disabled, and
     * SwipeableMedia.isSwipeable must report the tweet as swipeable.
     */
    private final boolean isConstraintsApplicable(Tweet tweet, ViewLayoutState layoutState) {
        return !layoutState.disabled && SwipeableMedia.isSwipeable(tweet);
    }

    @Override
    public Disposable bind(final TweetViewViewDelegateImpl viewDelegate, TweetViewViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewDelegate, "viewDelegate");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Disposable disposable = viewModel.observeViewState()
                .subscribeOn(SchedulerProvider.io())
                .subscribe(new Consumer<TweetViewState>() {
                    @Override
                    public final void accept(TweetViewState state) {
                        boolean shouldUseFullBleedContent;
                        ViewLayoutState layoutState = state.getLayoutState();
                        Tweet tweet = state.getTweet();
                        shouldUseFullBleedContent = ConstraintsViewDelegateBinder.this.isConstraintsApplicable(tweet, layoutState);
                        int constraintSetId = layoutState.constraintSetId;
                        // Example of the precedence: a constraintSetId of 5 applies 5 whatever the
                        // tweet is. A value of 0, with a swipeable tweet and an enabled layout,
                        // applies CONSTRAINTS. Any other case applies 0, which applyConstraintSet
                        // treats as the base set cloned from the view.
                        if (constraintSetId != 0) {
                            viewDelegate.applyConstraintSet(constraintSetId);
                        } else if (shouldUseFullBleedContent) {
                            viewDelegate.applyConstraintSet(ConstraintSetIds.CONSTRAINTS);
                        } else {
                            viewDelegate.applyConstraintSet(0);
                        }
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "viewModel.observeViewSta…}\n            }\n        }");
        return disposable;
    }
}
