package com.twitter.notifications.anniversary;

import kotlin.jvm.internal.Intrinsics;
import kotlin.y;

import unnamed.lke;

// Converts Unit type to ButtonPressed event
final class ButtonClickMapper<T, R> implements lke<y, AnniversaryEvent.ButtonPressed> {

    public static final ButtonClickMapper INSTANCE = new ButtonClickMapper();

    @Override
    public final AnniversaryEvent.ButtonPressed a(y it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return AnniversaryEvent.ButtonPressed.INSTANCE;
    }
}
