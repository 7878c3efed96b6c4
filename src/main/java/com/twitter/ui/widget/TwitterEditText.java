/*
 * An EditText with only the two-argument constructor that layout inflation uses, adding no
 * behaviour of its own.
 */
package com.twitter.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A text field of the app.
 */
public class TwitterEditText extends EditText {

    public TwitterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
