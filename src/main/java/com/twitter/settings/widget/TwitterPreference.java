/*
 * Holds a helper that lets a preference row's title wrap by turning off single-line mode; rows
 * whose title is missing or not a text view are left unchanged.
 */
package com.twitter.settings.widget;

import android.preference.Preference;
import android.view.View;
import android.widget.TextView;

public class TwitterPreference extends Preference {

    protected TwitterPreference() {
        super(null);
    }

    public static void setTitleMultiLine(View view) {
        View title = view.findViewById(android.R.id.title);
        if (title instanceof TextView) {
            TextView tv = (TextView) title;
            tv.setSingleLine(false);
        }
    }
}
