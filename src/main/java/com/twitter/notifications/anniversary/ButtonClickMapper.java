package com.twitter.notifications.anniversary;

import kotlin.y;

import unnamed.lke;
import unnamed.n5f;

// Converts Unit type to ButtonPressed event
final class ButtonClickMapper<T, R> implements lke<y, AnniversaryEvent.ButtonPressed> {

    public static final ButtonClickMapper INSTANCE = new ButtonClickMapper();

    @Override
    public final AnniversaryEvent.ButtonPressed a(y it) {
        n5f.f(it, "it");
        return AnniversaryEvent.ButtonPressed.INSTANCE;
    }
}
