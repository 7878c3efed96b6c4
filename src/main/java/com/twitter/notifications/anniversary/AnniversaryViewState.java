/*
 * Immutable value for the landing screen: four nullable strings that AnniversaryView renders, plus
 * composer text and a cursor. Companion.fromArgs copies the content view args field for field with
 * no defaults applied, so null values reach render and are filled in there. The mask constructor
 * nulls or zeroes chosen arguments. equals and hashCode cover all six fields, so two states built
 * from the same values compare equal.
 */
package com.twitter.notifications.anniversary;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ViewState;

public final class AnniversaryViewState implements ViewState {

    public static final Companion Companion = new Companion(null);

    private final String title;
    private final String message;
    private final String action;
    private final String imageUrl;
    private final String text;
    private final int cursor;

    public final String getMessage() {
        return this.message;
    }

    public final String getText() {
        return this.text;
    }

    public final int getCursor() {
        return this.cursor;
    }

    /* please note that the following fields can be NULL */
    public final String getTitle() {
        return this.title;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public AnniversaryViewState(String title, String message, String action, String imageUrl, String text, int cursor) {
        this.title = title;
        this.message = message;
        this.action = action;
        this.imageUrl = imageUrl;
        this.text = text;
        this.cursor = cursor;
    }

    // each set bit in mask replaces the matching argument with its default value
    public AnniversaryViewState(String title, String message, String action, String imageUrl, String text, int cursor, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, so title and action become null while message,
        // imageUrl, text and cursor pass through.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : action, (mask & 8) != 0 ? null : imageUrl,
                (mask & 0x10) == 0 ? text : null, (mask & 0x20) != 0 ? 0 : cursor);
    }

    public AnniversaryViewState() {
        // 63 is 0x3F, with all six bits set, so every string becomes null and cursor becomes 0
        // whatever arguments are given here.
        this(null, null, null, null, null, 0, 63, null);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other instanceof AnniversaryViewState) {
            AnniversaryViewState otherViewState = (AnniversaryViewState) other;

            // areEqual treats two nulls as equal, so states whose missing fields line up still
            // compare equal.
            return Intrinsics.areEqual(this.title, otherViewState.title)
                    && Intrinsics.areEqual(this.message, otherViewState.message)
                    && Intrinsics.areEqual(this.action, otherViewState.action)
                    && Intrinsics.areEqual(this.imageUrl, otherViewState.imageUrl)
                    && Intrinsics.areEqual(this.text, otherViewState.text)
                    && cursor == otherViewState.cursor;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31, counting null as 0. With all strings null and
        // cursor 5 the result is 5; large values wrap in int arithmetic.
        return (((((title != null ? title.hashCode() : 0) * 31
                + (message != null ? message.hashCode() : 0)) * 31
                + (action != null ? action.hashCode() : 0)) * 31
                + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31
                + (text != null ? text.hashCode() : 0)) * 31
                + cursor;
    }

    @Override
    public String toString() {
        return "AnniversaryViewState(title=" + this.title + ", message=" + this.message + ", action=" + this.action + ", imageUrl=" + this.imageUrl + ", text=" + this.text + ", cursor=" + cursor + ")";
    }

    public static final class Companion {

        /* builds the view state from the content view args */
        public final AnniversaryViewState fromArgs(AnniversaryContentViewArgs contentViewArgs) {
            // A null args object fails here instead of producing an empty state.
            Intrinsics.checkNotNullParameter(contentViewArgs, "contentViewArgs");
            return new AnniversaryViewState(
                    contentViewArgs.title,
                    contentViewArgs.message,
                    contentViewArgs.action,
                    contentViewArgs.imageUrl,
                    contentViewArgs.text,
                    contentViewArgs.cursor);
        }

        private Companion() {
        }

        /**
         * Used by the static Companion field, which passes null for the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
