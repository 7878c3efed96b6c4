/*
 * Maps each action button click to the one ButtonPressed instance, so userIntents emits the same
 * object for every press; the incoming Unit is only null-checked.
 */
package com.twitter.notifications.anniversary;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Converts Unit type to ButtonPressed event
final class ButtonClickMapper<T, R> implements Function<Unit, AnniversaryEvent.ButtonPressed> {

    public static final ButtonClickMapper INSTANCE = new ButtonClickMapper();

    @Override
    public final AnniversaryEvent.ButtonPressed apply(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return AnniversaryEvent.ButtonPressed.INSTANCE;
    }
}
