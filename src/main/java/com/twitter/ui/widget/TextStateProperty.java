/*
 * Property reference to EditTextViewState.text, watched by EditTextPresenter so its sync callback
 * is tied to that property; get reads the value through getText.
 */
package com.twitter.ui.widget;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

final class TextStateProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new TextStateProperty();

    TextStateProperty() {
        super(EditTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((EditTextViewState) obj).getText();
    }
}
