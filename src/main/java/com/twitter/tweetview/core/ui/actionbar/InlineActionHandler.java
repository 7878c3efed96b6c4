/*
 * Handles inline action bar clicks by sending them to a TweetActionHandler along with the tweet
 * and timeline context from the view model's current state. Pre-clicks return the handler's
 * performAction Single, and clicks call onActionClick.
 */
package com.twitter.tweetview.core.ui.actionbar;

import com.twitter.tweetview.core.TweetActionHandler;
import com.twitter.tweetview.core.TweetViewState;
import com.twitter.tweetview.core.TweetViewViewModel;
import com.twitter.ui.tweet.inlineactions.InlineActionBar;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import unnamed.InlineActionType;

/**
 * Reads the state from the view model at click time rather than holding a tweet. A missing state
 * or handler makes onInlineActionClick do nothing.
 */
public final class InlineActionHandler implements InlineActionBar.OnInlineActionClickListener, InlineActionBar.OnInlineActionPreClickListener {
    private final TweetViewViewModel viewModel;
    /**
     * May be null. When it is, pre-click resolves to true and click does nothing.
     */
    private final TweetActionHandler tweetViewActionHandler;

    public InlineActionHandler(TweetViewViewModel tweetViewViewModel, TweetActionHandler tweetViewActionHandler) {
        Intrinsics.checkNotNullParameter(tweetViewViewModel, "tweetViewViewModel");
        this.viewModel = tweetViewViewModel;
        this.tweetViewActionHandler = tweetViewActionHandler;

    }

    @Override
    public Single<Boolean> onInlineActionPreClick(InlineActionType action) {
        Intrinsics.checkNotNullParameter(action, "action");
        TweetViewState viewState = viewModel.getViewState();
        Single<Boolean> singleOrError;
        if (viewState != null) {
            TweetActionHandler tweetActionHandler = this.tweetViewActionHandler;
            if (tweetActionHandler != null) {
                // A new TweetViewActionCallbacks is made for each call, and each one writes to the
                // same view model.
                singleOrError = tweetActionHandler.performAction(action, viewState.getTweet(), viewState.getTimelineContext(), new TweetViewActionCallbacks(viewModel));
            } else {
                singleOrError = null;
            }
            if (singleOrError != null) {
                return singleOrError;
            }
        }
        return Single.just(Boolean.TRUE);
    }

    @Override
    public void onInlineActionClick(InlineActionType action) {
        Intrinsics.checkNotNullParameter(action, "action");
        TweetViewState viewState = viewModel.getViewState();
        if (viewState != null) {
            TweetActionHandler tweetActionHandler = this.tweetViewActionHandler;
            if (tweetActionHandler != null) {
                tweetActionHandler.onActionClick(action, viewState.getTweet(), viewState.getTimelineContext(), new TweetViewActionCallbacks(viewModel));
            }
        }

    }
}
