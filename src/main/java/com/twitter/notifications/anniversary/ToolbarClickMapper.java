package com.twitter.notifications.anniversary;

import kotlin.y;

import unnamed.lke;
import unnamed.n5f;

// Converts Unit type to ToolbarClicked event
final class ToolbarClickMapper<T, R> implements lke<y, AnniversaryEvent.ToolbarClicked> {

    public static final ToolbarClickMapper INSTANCE = new ToolbarClickMapper();

    @Override
    public final AnniversaryEvent.ToolbarClicked a(y it) {
        n5f.f(it, "it");
        return AnniversaryEvent.ToolbarClicked.INSTANCE;
    }
}
