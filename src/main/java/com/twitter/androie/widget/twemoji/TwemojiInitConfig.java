/*
 * Builds an EmojiCompat configuration whose metadata loader reports failure on every load call, so
 * EmojiCompat set up with it ends in its failed load state.
 */
package com.twitter.androie.widget.twemoji;

import androidx.emoji2.text.EmojiCompat;

public class TwemojiInitConfig extends EmojiCompat.Config {
    public TwemojiInitConfig() {
        super(ErrorInitCallback.INSTANCE);
    }

    // Loader that always reports a failure.
    public static class ErrorInitCallback implements EmojiCompat.MetadataRepoLoader {

        public static final ErrorInitCallback INSTANCE = new ErrorInitCallback();

        @Override
        public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
            callback.onFailed(new IllegalStateException());
        }
    }
}
