/*
 * Immutable value: all five fields are final and set only by the constructor. A row therefore
 * changes only through a new state, built either with the constructor, as
 * TweetViewViewModel.setActivated does, or with copy, whose mask picks each field from an existing
 * state or from new values.
 */
package com.twitter.tweetview.core;

import com.twitter.model.timeline.TimelineContext;
import com.twitter.ui.view.ViewLayoutState;

import unnamed.ContextualTweet;

/**
 * What a tweet row shows: the tweet, whether it is hidden or activated, its layout and the
 * timeline entry it belongs to.
 */
public final class TweetViewState {

    private final ContextualTweet tweet;
    private final boolean hidden;
    private final boolean activated;
    private final ViewLayoutState layoutState;
    private final TimelineContext timelineContext;

    public TweetViewState(ContextualTweet tweet, boolean hidden, boolean activated, ViewLayoutState layoutState,
            TimelineContext timelineContext) {
        this.tweet = tweet;
        this.hidden = hidden;
        this.activated = activated;
        this.layoutState = layoutState;
        this.timelineContext = timelineContext;
    }

    /**
     * A state with the given values, except at each position whose bit is set in
     * mask, which keeps the state's own value. Positions: tweet 0, hidden 1, activated 2, layout
     * state 5, timeline context 6; this state holds none of the flags at 3, 4 and 7 to 11.
     */
    public static TweetViewState copy(TweetViewState state, ContextualTweet tweet, boolean hidden,
            boolean activated, boolean flag3, boolean flag4, ViewLayoutState layoutState,
            TimelineContext timelineContext, boolean flag7, boolean flag8, boolean flag9,
            boolean flag10, boolean flag11, int mask, Object marker) {
        // Shift binds tighter than &, so each test reads mask & (1 << n). With mask 0x61, which
        // sets bits 0, 5 and 6, the result keeps the state's tweet, layout state and timeline
        // context and takes hidden and activated from the arguments. state is dereferenced only
        // for a set bit, so with mask 0 it may be null.
        return new TweetViewState(
                (mask & 1) != 0 ? state.tweet : tweet,
                (mask & 1 << 1) != 0 ? state.hidden : hidden,
                (mask & 1 << 2) != 0 ? state.activated : activated,
                (mask & 1 << 5) != 0 ? state.layoutState : layoutState,
                (mask & 1 << 6) != 0 ? state.timelineContext : timelineContext);
    }

    public ContextualTweet getTweet() {
        return tweet;
    }

    /** Whether the tweet is hidden. */
    public boolean isHidden() {
        return hidden;
    }

    public boolean isActivated() {
        return activated;
    }

    public ViewLayoutState getLayoutState() {
        return layoutState;
    }

    public TimelineContext getTimelineContext() {
        return timelineContext;
    }
}
