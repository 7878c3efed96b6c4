/*
 * Replaces the typeface that comes from the XML attributes with one from a Typefaces set, keeping
 * the same style so that bold stays bold. The constructor picks the set through initTypefaces,
 * then asks that set for the style.
 */
package com.twitter.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.Typefaces;

/**
 * A text view of the app, drawn in the typeface its typeface set has for the text's style: by
 * default the app's {@link TypefaceCache}.
 */
public class TypefacesTextView extends TextView {

    protected Typefaces typefaces;

    public TypefacesTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TypefacesTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // initTypefaces must run before the lookup below, so an override must assign typefaces; an
        // override also runs before the subclass's own field initializers.
        initTypefaces();
        Typeface typeface = getTypeface();
        // With no typeface yet, the lookup uses the NORMAL style.
        int style = typeface != null ? typeface.getStyle() : Typeface.NORMAL;
        setTypeface(typefaces.get(context, style));
    }

    /**
     * Chooses the typeface set; called from the constructor.
     */
    protected void initTypefaces() {
        typefaces = (context, style) -> TypefaceCache.getInstance(context).getTypeface(style);
    }
}
