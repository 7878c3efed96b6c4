/*
 * Static helper that gives a TextView the shared LinkMovementMethod, replacing whatever movement
 * method it had.
 */
package com.twitter.ui.view;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public final class TextViewLinks {

    private TextViewLinks() {
    }

    /** Lets the links in the view's text be tapped. */
    public static void enable(TextView view) {
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
