/*
 * Function reference to the TextChanged constructor, the last mapping step of
 * EditTextPresenter.userIntents; invoke rejects null and casts its argument to String, matching
 * what the preceding toString step emits.
 */
package com.twitter.ui.widget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TextChangedMapper extends FunctionReferenceImpl implements Function1 {
    public static final TextChangedMapper INSTANCE = new TextChangedMapper();

    TextChangedMapper() {
        super(1, EditTextIntent.TextChanged.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public final EditTextIntent.TextChanged invoke(Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        return new EditTextIntent.TextChanged((String) p1);
    }
}
