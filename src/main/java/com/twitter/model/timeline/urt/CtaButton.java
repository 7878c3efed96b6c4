/*
 * Abstract base of call-to-action buttons; only its text and icon variants are mapped and created
 * from JSON.
 */
package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A call-to-action button, shown with text or with an icon.
 */
public abstract class CtaButton {

    @JsonObject
    public static class TextCtaButton extends CtaButton {
    }

    @JsonObject
    public static class IconCtaButton extends CtaButton {
    }
}
