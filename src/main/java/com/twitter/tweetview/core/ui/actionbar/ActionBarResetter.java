/*
 * Consumer that resets an inline action bar, shared as one stateless instance and queued through
 * whenInflated.
 */
package com.twitter.tweetview.core.ui.actionbar;

import com.twitter.ui.tweet.inlineactions.InlineActionBar;

import io.reactivex.functions.Consumer;

final class ActionBarResetter<T> implements Consumer<InlineActionBar> {

    public static final ActionBarResetter INSTANCE = new ActionBarResetter();

    @Override
    public final void accept(InlineActionBar bar) {
        bar.reset();
    }
}
