/*
 * Closed set of user actions on the anniversary screen; the private constructors leave each kind a
 * single INSTANCE, so code compares events with ==.
 */
package com.twitter.notifications.anniversary;

/**
 * What the user does on the anniversary screen.
 */
public abstract class AnniversaryEvent {

    private AnniversaryEvent() {
    }

    public static final class ButtonPressed extends AnniversaryEvent {
        public static final ButtonPressed INSTANCE = new ButtonPressed();

        private ButtonPressed() {
        }
    }

    public static final class ToolbarClicked extends AnniversaryEvent {
        public static final ToolbarClicked INSTANCE = new ToolbarClicked();

        private ToolbarClicked() {
        }
    }
}
