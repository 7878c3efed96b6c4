/*
 * User events from an EditText as a closed set: the private constructor lets only nested classes
 * extend it, and TextChanged carries the new text.
 */
package com.twitter.ui.widget;

/**
 * What the user did in an EditText.
 */
public abstract class EditTextIntent {

    private EditTextIntent() {
    }

    /**
     * The user changed the text.
     */
    public static final class TextChanged extends EditTextIntent {

        private final String text;

        public TextChanged(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
