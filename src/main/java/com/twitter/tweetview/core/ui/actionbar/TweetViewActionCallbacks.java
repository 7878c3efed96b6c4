package com.twitter.tweetview.core.ui.actionbar;

import com.twitter.tweetview.core.TweetViewState;
import com.twitter.tweetview.core.TweetViewViewModel;
import com.twitter.ui.tweet.TweetActionListener;
import com.twitter.ui.tweet.TweetActionListenerDefaults;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ContextualTweet;

public final class TweetViewActionCallbacks implements TweetActionListener {
    private final TweetViewViewModel viewModel;

    @Override // com.twitter.ui.tweet.TweetActionListener
    public void b(boolean activate) {
        this.viewModel.setActivated(activate);
    }

    @Override // com.twitter.ui.tweet.TweetActionListener
    public void c(boolean liked) {
        // Without a state, the toggle is ignored.
        TweetViewState viewState = this.viewModel.getViewState();
        if (viewState != null) {
            ContextualTweet tweetFromState = viewState.getTweet();
            // The tweet is changed in place and then pushed in a copied state. Each call moves the
            // count by exactly one, whatever the flag was before. For example, 5 becomes 6 on like
            // and 4 on unlike.
            if (liked) {
                tweetFromState.A2(true);
                tweetFromState.D2(tweetFromState.u() + 1);
            } else {
                tweetFromState.A2(false);
                tweetFromState.D2(tweetFromState.u() - 1);
            }
            this.viewModel.setViewState(TweetViewState.copy(viewState, tweetFromState, false, false, false, false, null, null, false, false, false, false, false, 4094, null));
        }
    }

    public TweetViewActionCallbacks(TweetViewViewModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.viewModel = model;
    }

    @Override // com.twitter.ui.tweet.TweetActionListener
    public void a() {
        TweetActionListenerDefaults.b(this);
    }

    @Override // com.twitter.ui.tweet.TweetActionListener
    public void d(boolean pinned) {
        TweetActionListenerDefaults.a(this, pinned);
    }

    @Override // com.twitter.ui.tweet.TweetActionListener
    public void e(boolean bookmarked) {
        TweetActionListenerDefaults.c(this, bookmarked);
    }
}
