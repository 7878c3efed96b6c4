package com.twitter.notifications.anniversary;

import kotlin.jvm.internal.Intrinsics;
import kotlin.y;

import unnamed.lke;

// Converts Unit type to ToolbarClicked event
final class ToolbarClickMapper<T, R> implements lke<y, AnniversaryEvent.ToolbarClicked> {

    public static final ToolbarClickMapper INSTANCE = new ToolbarClickMapper();

    @Override
    public final AnniversaryEvent.ToolbarClicked a(y it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return AnniversaryEvent.ToolbarClicked.INSTANCE;
    }
}
