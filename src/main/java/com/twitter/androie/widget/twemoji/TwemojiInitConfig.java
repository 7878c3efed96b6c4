package com.twitter.androie.widget.twemoji;

import unnamed.EmojiSupport;

/**
 * Built with a loader that never supplies metadata: every load ends in onFailed with a
 * message-less IllegalStateException.
 */
public class TwemojiInitConfig extends EmojiSupport.Config {
    public TwemojiInitConfig() {
        super(ErrorInitCallback.INSTANCE);
    }

    // Loader that always reports a failure.
    public static class ErrorInitCallback implements EmojiSupport.MetadataLoader {

        public static final ErrorInitCallback INSTANCE = new ErrorInitCallback();

        @Override
        public void load(EmojiSupport.LoaderCallback callback) {
            callback.onFailed(new IllegalStateException());
        }
    }
}
