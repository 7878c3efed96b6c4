/*
 * Connects a TweetViewViewModel to an InlineActionBarViewDelegate in both directions. On the way
 * in, each view state is paired with the tweet from that state after the engagement transform. The
 * pair goes to updateActionBar, which sets render hints and then either hides the bar or shows it
 * with the tweet. On the way out, clicks and deactivated clicks from the delegate are matched with
 * the view model's state at that moment. They are passed to the TweetActionHandler if one was
 * given; with no state or no handler they are dropped. bind returns one Disposable, and disposing
 * it ends all three subscriptions.
 */
package com.twitter.tweetview.core.ui.actionbar;

import android.annotation.SuppressLint;

import com.twitter.model.timeline.TimelineContext;
import com.twitter.model.timeline.TimelineEntryType;
import com.twitter.tweetview.core.TweetActionHandler;
import com.twitter.tweetview.core.TweetViewState;
import com.twitter.tweetview.core.TweetViewViewModel;
import com.twitter.ui.tweet.TweetActionListener;
import com.twitter.ui.tweet.inlineactions.InlineActionRenderHints;
import com.twitter.util.user.UserIdentifier;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.Observables;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActionableTweets;
import unnamed.ContextualTweet;
import unnamed.InlineActionType;
import unnamed.SchedulerProvider;
import unnamed.ViewModelBinder;

public class InlineActionBarViewDelegateBinder implements ViewModelBinder<InlineActionBarViewDelegate, TweetViewViewModel> {

    /**
     * May be null. When it is, both notify methods do nothing.
     */
    private final TweetActionHandler tweetViewActionHandler;

    /**
     * Composed onto the tweets mapped from view state before they are combined with the state
     * itself.
     */
    private final ObservableTransformer<ContextualTweet, ContextualTweet> tweetEngagementObserver;

    public InlineActionBarViewDelegateBinder(TweetActionHandler tweetViewActionHandler,
            ObservableTransformer<ContextualTweet, ContextualTweet> tweetEngagementUpdateObserver) {
        Intrinsics.checkNotNullParameter(tweetEngagementUpdateObserver, "tweetEngagementUpdateObserver");
        this.tweetViewActionHandler = tweetViewActionHandler;
        this.tweetEngagementObserver = tweetEngagementUpdateObserver;
    }

    @Override
    public Disposable bind(final InlineActionBarViewDelegate viewDelegate, final TweetViewViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewDelegate, "viewDelegate");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // One callbacks object per bind, shared by every click forwarded through this binding.
        final TweetActionListener callbacks = new TweetViewActionCallbacks(viewModel);
        CompositeDisposable disposables = new CompositeDisposable();
        // All three subscriptions are held in one CompositeDisposable and returned, so whoever bound the pair
        // keeps them through that single object. The first pairs each state with the tweet after
        // tweetEngagementObserver has transformed it, so the bar is drawn from that tweet rather
        // than the raw one in the state.
        disposables.addAll(new Disposable[] { Observables.INSTANCE.combineLatest(viewModel.observeViewState()
                .map(TweetFromViewStateMapper.INSTANCE)
                .compose(tweetEngagementObserver), viewModel.observeViewState()).subscribeOn(SchedulerProvider.mainThread()).subscribe(new Consumer<Pair<? extends ContextualTweet, TweetViewState>>() {

                    @Override
                    public final void accept(Pair<? extends ContextualTweet, TweetViewState> pair) {
                        // combineLatest emits only after both sources have emitted, then again
                        // whenever either emits, paired with the latest value of the other. A
                        // single new state can therefore lead to more than one updateActionBar
                        // call.
                        final ContextualTweet tweet = pair.getFirst();
                        TweetViewState viewState = pair.getSecond();
                        InlineActionBarViewDelegateBinder binder = InlineActionBarViewDelegateBinder.this;
                        Intrinsics.checkNotNullExpressionValue(tweet, "tweet");
                        Intrinsics.checkNotNullExpressionValue(viewState, "viewState");
                        binder.updateActionBar(tweet, viewState, viewDelegate);
                    }
                }), viewDelegate.getTweetActionStream().subscribeOn(SchedulerProvider.mainThread()).subscribe(new Consumer<InlineActionType>() {

                    @Override
                    public final void accept(InlineActionType action) {
                        // The state is read at click time, so the action gets the tweet in the
                        // current state rather than the engagement-transformed tweet last drawn on
                        // the bar.
                        TweetViewState viewState = viewModel.getViewState();
                        if (viewState != null) {
                            InlineActionBarViewDelegateBinder binder = InlineActionBarViewDelegateBinder.this;
                            ContextualTweet tweet = viewState.getTweet();
                            TimelineContext timelineContext = viewState.getTimelineContext();
                            Intrinsics.checkNotNullExpressionValue(action, "action");
                            InlineActionBarViewDelegateBinder.forwardActionClicked(binder, tweet, timelineContext,
                                    action, callbacks);
                        }
                    }
                }), viewDelegate.getDeactivatedActionStream().subscribeOn(SchedulerProvider.mainThread()).subscribe(new Consumer<Pair<? extends InlineActionType, String>>() {

                    @Override
                    public final void accept(Pair<? extends InlineActionType, String> pair) {
                        // As with clicks, a null state drops the event.
                        TweetViewState viewState = viewModel.getViewState();
                        if (viewState != null) {
                            InlineActionBarViewDelegateBinder.forwardDeactivated(InlineActionBarViewDelegateBinder.this, pair.getFirst(),
                                    pair.getSecond(), viewState.getTweet(), viewState.getTimelineContext());
                        }
                    }
                }) });
        return disposables;
    }

    /**
     * True if any of the three holds. Example: tweet not hidden, actions not hidden and tweet
     * actionable gives false, so the bar is shown.
     */
    public final boolean shouldHideActionBar(ContextualTweet tweet, boolean tweetHidden) {
        Intrinsics.checkNotNullParameter(tweet, "tweet");
        return tweetHidden || tweet.isActionsHidden() || !ActionableTweets.isActionable(tweet);
    }

    /**
     * Render hints are set even when the bar is hidden. setTweet runs only when the bar is
     * visible, so a hidden bar keeps its previously bound tweet and debounce time.
     */
    public void updateActionBar(ContextualTweet tweet, TweetViewState state, InlineActionBarViewDelegate delegate) {
        Intrinsics.checkNotNullParameter(tweet, "tweet");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        TimelineEntryType entryType = state.getTimelineContext();
        // True only when a timeline context exists and its type equals 30.
        boolean isExclusive = entryType != null && entryType.getType() == 30;
        // Layout-state flags c and l are passed into the hints unchanged.
        boolean hintC = state.getLayoutState().c;
        boolean hintL = state.getLayoutState().l;
        // True when the tweet's author id equals the current user's id.
        boolean isAuthor = tweet.canonical.author.getId() == UserIdentifier.Companion.getCurrent().getId();
        // Constructor argument order is exclusive, c, l, then author.
        delegate.setRenderHints(new InlineActionRenderHints(isExclusive, hintC, hintL, isAuthor));
        if (shouldHideActionBar(tweet, state.isHidden())) {
            delegate.setVisible(false);
        } else {
            delegate.setVisible(true);
            delegate.setTweet(tweet);
        }
    }

    /**
     * Static forwarders that let the anonymous consumers in bind reach the private notify methods.
     */
    public static final void forwardActionClicked(InlineActionBarViewDelegateBinder inlineActionBarViewDelegateBinder,
            ContextualTweet tweet, TimelineContext timelineContext, InlineActionType action, TweetActionListener inlineActionCallback) {
        inlineActionBarViewDelegateBinder.notifyActionClicked(tweet, timelineContext, action, inlineActionCallback);
    }

    public static final void forwardDeactivated(InlineActionBarViewDelegateBinder inlineActionBarViewDelegateBinder,
            InlineActionType action, String deactivatedReason, ContextualTweet tweet, TimelineContext timelineContext) {
        inlineActionBarViewDelegateBinder.notifyDeactivated(action, deactivatedReason, tweet, timelineContext);
    }

    @SuppressLint("CheckResult")
    private final void notifyActionClicked(ContextualTweet tweet, TimelineContext timelineContext, InlineActionType action,
            TweetActionListener inlineActionCallback) {
        TweetActionHandler tweetActionHandler = this.tweetViewActionHandler;
        // With no handler the click is ignored.
        if (tweetActionHandler != null) {
            tweetActionHandler.onActionClick(action, tweet, timelineContext, inlineActionCallback);
        }
    }

    private final void notifyDeactivated(InlineActionType action, String deactivatedReason, ContextualTweet tweet,
            TimelineContext timelineContext) {
        TweetActionHandler tweetActionHandler = this.tweetViewActionHandler;
        if (tweetActionHandler != null) {
            tweetActionHandler.onContextActionClick(action, deactivatedReason, tweet, timelineContext);
        }
    }
}
