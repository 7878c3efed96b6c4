/*
 * A Button with the inflation constructor; setButtonAppearance passes a style resource to
 * setTextAppearance, which applies its text attributes such as colour and size.
 */
package com.twitter.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button of the app.
 */
public class TwitterButton extends Button {

    public TwitterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives the button the look of a text appearance style resource.
     */
    public void setButtonAppearance(int buttonAppearance) {
        setTextAppearance(buttonAppearance);
    }
}
