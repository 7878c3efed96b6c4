/*
 * Commands for an EditText as a closed set: the private constructor lets only nested classes
 * extend it, and SetText carries the text unchanged.
 */
package com.twitter.ui.widget;

/**
 * What the view model has an EditText do.
 */
public abstract class EditTextEffect {

    private EditTextEffect() {
    }

    /**
     * Replaces the text.
     */
    public static final class SetText extends EditTextEffect {

        private final String text;

        public SetText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
