/*
 * Builds Material Snackbars styled with the widget background, message and action colors, text
 * size and typeface. makeSnackbar resolves a string resource and makeSnackbarWithText picks the
 * default action color. Both end in makeStyledSnackbar, which restyles the views inside the
 * snackbar. When the anchor is shorter than the display, it also installs an insets listener that
 * drops the snackbar view's bottom padding.
 */
package com.twitter.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;

import unnamed.ColorResources;
import unnamed.DeviceUtils;
import unnamed.Dimensions;
import unnamed.TypefaceUtils;
import unnamed.WidgetColors;
import unnamed.WidgetDimens;
import unnamed.WidgetDrawables;
import unnamed.WidgetIds;

public class SnackbarHelper {
    public static Snackbar makeSnackbar(Context context, View anchor, @StringRes int text, int length) {
        return makeSnackbarWithText(context, anchor, context.getResources().getText(text), length);
    }

    public static Snackbar makeSnackbarWithText(Context context, View anchor, CharSequence text, int length) {
        return makeStyledSnackbar(context, anchor, text, length, ColorResources.getColor(context, WidgetColors.snackbarAction));
    }

    public static Snackbar makeStyledSnackbar(Context context, View anchor, CharSequence text, int length, @ColorInt int actionColor) {
        final Snackbar snackbar = Snackbar.make(anchor, text, length);

        final View snackbarView = snackbar.getView();
        final Resources res = context.getResources();
        final TypefaceCache tf = TypefaceCache.getInstance(context);
        final int textColor = res.getColor(WidgetColors.snackbarText);
        final int textSize = res.getDimensionPixelSize(WidgetDimens.snackbarTextSize);
        snackbarView.setBackgroundResource(WidgetDrawables.snackbarBackground);

        Button actionView = snackbarView.findViewById(WidgetIds.snackbarAction);
        // Resource 0 removes the action button's background, leaving only its colored text.
        actionView.setBackgroundResource(0);
        actionView.setTextColor(actionColor);
        TypefaceUtils.applyTypeface(actionView, tf);
        // COMPLEX_UNIT_PX is used because the dimension is already in pixels; the single-argument
        // setTextSize would treat it as sp.
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        TextView messageView = snackbarView.findViewById(WidgetIds.snackbarText);
        messageView.setTextColor(textColor);
        messageView.setTypeface(tf.regular);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        Dimensions ids = DeviceUtils.getDisplaySize(context);
        // Only an anchor shorter than the display height gets the listener; a full-height anchor
        // keeps the default padding.
        if (anchor.getHeight() < ids.getHeight()) {
            installBottomInsetsListener(snackbar);
        }

        return snackbar;
    }

    private static void installBottomInsetsListener(Snackbar snackbar) {
        snackbar.getView().setOnApplyWindowInsetsListener(SnackbarHelper::clearBottomPadding);
    }

    // Removes any bottom padding from the snackbar view when insets are applied.
    static WindowInsets clearBottomPadding(View view, WindowInsets insets) {
        // Clears only a positive bottom padding, keeping the other three sides, and returns the
        // insets as given.
        if (view.getPaddingBottom() > 0) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
        }
        return insets;
    }
}
