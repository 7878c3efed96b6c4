/*
 * Function object for CharSequence.toString, used by EditTextPresenter to turn each text change
 * into a String; invoke rejects null and casts its argument to CharSequence.
 */
package com.twitter.ui.widget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CharSequenceToString extends FunctionReferenceImpl implements Function1 {
    public static final CharSequenceToString INSTANCE = new CharSequenceToString();

    CharSequenceToString() {
        super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    @Override
    public final String invoke(Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        return ((CharSequence) p1).toString();
    }
}
