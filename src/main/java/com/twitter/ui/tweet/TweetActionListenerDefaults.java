/*
 * Static no-op counterparts that take the listener first and ignore every argument;
 * onActivationChanged and onLikeChanged get none, and the private constructor blocks instances.
 */
package com.twitter.ui.tweet;

/**
 * What a {@link TweetActionListener} does where it does not say otherwise: nothing.
 */
public final class TweetActionListenerDefaults {

    private TweetActionListenerDefaults() {
    }

    public static void a(TweetActionListener listener) {
    }

    public static void onPinChanged(TweetActionListener listener, boolean pinned) {
    }

    public static void onBookmarkChanged(TweetActionListener listener, boolean bookmarked) {
    }
}
