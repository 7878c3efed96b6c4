package com.twitter.tweetview.core.ui.actionbar;

import com.twitter.ui.tweet.inlineactions.InlineActionBar;

import unnamed.dke;

/**
 * Stateless, so one shared INSTANCE serves every delegate.
 */
final class ActionBarResetter<T> implements dke<InlineActionBar> {

    public static final ActionBarResetter INSTANCE = new ActionBarResetter();

    @Override
    public final void accept(InlineActionBar bar) {
        bar.o();
    }
}
