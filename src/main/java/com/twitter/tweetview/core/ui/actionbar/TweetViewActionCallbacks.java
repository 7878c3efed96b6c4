/*
 * Applies the results of tweet actions back to a TweetViewViewModel. Activation changes are
 * forwarded to the view model. Like changes update the tweet's liked flag and count and then set a
 * new state. Pin and bookmark changes go to TweetActionListenerDefaults.
 */
package com.twitter.tweetview.core.ui.actionbar;

import com.twitter.tweetview.core.TweetViewState;
import com.twitter.tweetview.core.TweetViewViewModel;
import com.twitter.ui.tweet.TweetActionListener;
import com.twitter.ui.tweet.TweetActionListenerDefaults;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ContextualTweet;

public final class TweetViewActionCallbacks implements TweetActionListener {
    private final TweetViewViewModel viewModel;

    @Override
    public void onActivationChanged(boolean activate) {
        this.viewModel.setActivated(activate);
    }

    @Override
    public void onLikeChanged(boolean liked) {
        // Does nothing when there is no state. Otherwise the tweet in the current state is changed
        // in place, then passed to TweetViewState.copy to make the new state. Example: a count of
        // 10 with liked true becomes favorited and 11; with liked false it becomes unfavorited and
        // 9.
        TweetViewState viewState = this.viewModel.getViewState();
        if (viewState != null) {
            ContextualTweet tweetFromState = viewState.getTweet();
            if (liked) {
                tweetFromState.setFavorited(true);
                tweetFromState.setFavoriteCount(tweetFromState.getFavoriteCount() + 1);
            } else {
                tweetFromState.setFavorited(false);
                tweetFromState.setFavoriteCount(tweetFromState.getFavoriteCount() - 1);
            }
            this.viewModel.setViewState(TweetViewState.copy(viewState, tweetFromState, false, false, false, false, null, null, false, false, false, false, false, 4094, null));
        }
    }

    public TweetViewActionCallbacks(TweetViewViewModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.viewModel = model;
    }

    @Override
    public void a() {
        TweetActionListenerDefaults.a(this);
    }

    @Override
    public void onPinChanged(boolean pinned) {
        TweetActionListenerDefaults.onPinChanged(this, pinned);
    }

    @Override
    public void onBookmarkChanged(boolean bookmarked) {
        TweetActionListenerDefaults.onBookmarkChanged(this, bookmarked);
    }
}
