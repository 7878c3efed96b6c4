/*
 * Decides swipeability from the tweet's item layout alone; any layout other than Hero, null
 * included, gives false.
 */
package com.twitter.card.unified.viewdelegate.swipeablemedia;

import com.twitter.model.timeline.urt.ItemLayout;

import unnamed.Tweet;

/**
 * Media a tweet row shows across its whole width, to be swiped through.
 */
public final class SwipeableMedia {

    private SwipeableMedia() {
    }

    /** A tweet laid out as a hero item shows its media that way. */
    public static boolean isSwipeable(Tweet tweet) {
        return tweet.layout == ItemLayout.Hero;
    }
}
