package com.twitter.ui.tweet;

/**
 * What a {@link TweetActionListener} does where it does not say otherwise: nothing.
 */
public final class TweetActionListenerDefaults {

    private TweetActionListenerDefaults() {
    }

    public static void b(TweetActionListener listener) {
    }

    public static void a(TweetActionListener listener, boolean pinned) {
    }

    public static void c(TweetActionListener listener, boolean bookmarked) {
    }
}
