package com.twitter.ui.widget;

import kotlin.reflect.j;

import unnamed.v5f;

/**
 * Property key for EditTextViewState text, watched by EditTextPresenter. get reads the state's
 * text.
 */
final class TextStateProperty extends v5f {
    public static final j INSTANCE = new TextStateProperty();

    TextStateProperty() {
        super(EditTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((EditTextViewState) obj).getText();
    }
}
