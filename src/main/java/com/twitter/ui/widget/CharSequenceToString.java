package com.twitter.ui.widget;

import kotlin.jvm.internal.Intrinsics;

import unnamed.b4f;
import unnamed.k5f;

/**
 * Function object for CharSequence.toString. It holds no state, so one shared instance serves
 * every caller.
 */
final class CharSequenceToString extends k5f implements b4f<CharSequence, String> {
    public static final CharSequenceToString INSTANCE = new CharSequenceToString();

    CharSequenceToString() {
        super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    @Override
    public final String invoke(CharSequence p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        return p1.toString();
    }
}
