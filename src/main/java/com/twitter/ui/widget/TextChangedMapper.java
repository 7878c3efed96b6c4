package com.twitter.ui.widget;

import kotlin.jvm.internal.Intrinsics;

import unnamed.b4f;
import unnamed.k5f;

/**
 * Wraps each text string in a TextChanged intent. It is stateless, so the single shared instance
 * serves every presenter.
 */
final class TextChangedMapper extends k5f implements b4f<String, EditTextIntent.TextChanged> {
    public static final TextChangedMapper INSTANCE = new TextChangedMapper();

    TextChangedMapper() {
        super(1, EditTextIntent.TextChanged.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public final EditTextIntent.TextChanged invoke(String p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        return new EditTextIntent.TextChanged(p1);
    }
}
