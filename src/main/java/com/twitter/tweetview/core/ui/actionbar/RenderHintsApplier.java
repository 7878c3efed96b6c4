/*
 * Consumer that applies a fixed set of render hints to an inline action bar. A new instance is
 * made for each setRenderHints call, so each queued application keeps its own hints.
 */
package com.twitter.tweetview.core.ui.actionbar;

import com.twitter.ui.tweet.inlineactions.InlineActionBar;
import com.twitter.ui.tweet.inlineactions.InlineActionRenderHints;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class RenderHintsApplier<T> implements Consumer<InlineActionBar> {
    /**
     * Captured at construction and applied unchanged in accept.
     */
    final InlineActionRenderHints renderHints;

    @Override
    public final void accept(InlineActionBar inlineActionBar) {
        Intrinsics.checkNotNullParameter(inlineActionBar, "inlineActionBar");
        inlineActionBar.setRenderHints(this.renderHints);
    }

    RenderHintsApplier(InlineActionRenderHints renderHints) {
        this.renderHints = renderHints;
    }
}
