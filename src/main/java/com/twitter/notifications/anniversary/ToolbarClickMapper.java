/*
 * Maps each toolbar navigation click to the one ToolbarClicked instance; the Unit from the click
 * stream is null-checked and otherwise ignored.
 */
package com.twitter.notifications.anniversary;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Converts Unit type to ToolbarClicked event
final class ToolbarClickMapper<T, R> implements Function<Unit, AnniversaryEvent.ToolbarClicked> {

    public static final ToolbarClickMapper INSTANCE = new ToolbarClickMapper();

    @Override
    public final AnniversaryEvent.ToolbarClicked apply(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return AnniversaryEvent.ToolbarClicked.INSTANCE;
    }
}
