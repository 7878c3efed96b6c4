/*
 * A list preference that lets its title wrap onto several lines through the shared title helper
 * once the framework binds its row; the four constructors pass their arguments straight to the
 * framework list preference.
 */
package com.twitter.settings.widget;

import android.content.Context;
import android.os.Bundle;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;

public class TwitterListPreference extends ListPreference {

    public TwitterListPreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public TwitterListPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TwitterListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwitterListPreference(Context context) {
        super(context);
    }

    protected void onBindView(View view) {
        // Runs after the parent binding so the title view already exists and its single-line
        // setting is overridden.
        super.onBindView(view);
        TwitterPreference.setTitleMultiLine(view);
    }

    public void showDialog(Bundle state) {
        super.showDialog(state);
    }
}
