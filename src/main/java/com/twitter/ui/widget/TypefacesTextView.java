package com.twitter.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view of the app.
 */
public class TypefacesTextView extends TextView {

    public TypefacesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
