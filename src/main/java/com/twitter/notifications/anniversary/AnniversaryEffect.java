/*
 * Closed set of answers the anniversary screen gives to user events. The private constructor lets
 * only the nested classes extend it: OpenComposer carries the image URL, text and cursor exactly
 * as handed over, and Finish is one shared instance, so it can be compared by identity.
 */
package com.twitter.notifications.anniversary;

/**
 * What the anniversary screen does in answer to the user.
 */
public abstract class AnniversaryEffect {

    private AnniversaryEffect() {
    }

    /**
     * Opens the composer with the image, the text and the cursor position in it.
     */
    public static final class OpenComposer extends AnniversaryEffect {
        private final String imageUrl;
        private final String text;
        private final int cursor;

        public OpenComposer(String imageUrl, String text, int cursor) {
            this.imageUrl = imageUrl;
            this.text = text;
            this.cursor = cursor;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getText() {
            return text;
        }

        public int getCursor() {
            return cursor;
        }
    }

    public static final class Finish extends AnniversaryEffect {
        public static final Finish INSTANCE = new Finish();

        private Finish() {
        }
    }
}
