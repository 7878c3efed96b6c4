/*
 * Text view whose typeface set is fixed to the shared DefaultTypefaces.INSTANCE, supplied through
 * the initTypefaces hook that TypefacesTextView provides.
 */
package com.twitter.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.DefaultTypefaces;

/**
 * A {@link TypefacesTextView} that uses {@link DefaultTypefaces}.
 */
public final class DefaultFontTextView extends TypefacesTextView {

    public DefaultFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initTypefaces() {
        // Assigns the inherited field to a static instance, so every view of this class points at
        // the same typeface object.
        typefaces = DefaultTypefaces.INSTANCE;
    }
}
