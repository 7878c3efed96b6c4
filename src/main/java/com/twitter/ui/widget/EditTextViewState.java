/*
 * Immutable state: the text is fixed at construction, so a changed text needs a new instance.
 */
package com.twitter.ui.widget;

/**
 * The state of an EditText: the text the view model holds.
 */
public final class EditTextViewState {

    private final String text;

    public EditTextViewState(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
