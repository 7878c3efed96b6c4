/*
 * Fills placeholders in a preference row's summary text and reads summary attributes from a typed
 * array. Both bind methods format one argument from a prefix string and a link target, either a
 * URI taken from a string resource or an intent. They then hand that argument to the private
 * helper, which makes the summary's links clickable and substitutes it into the text. The clear
 * method removes the placeholders instead. A null view, or a row with no summary text view, is
 * skipped without error.
 */
package com.twitter.settings.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.twitter.ui.view.TextViewLinks;
import com.twitter.util.PlaceholderUtils;

import unnamed.ResourceStrings;
import unnamed.SummaryFormatter;
import unnamed.StringIds;
import unnamed.StyleableIndices;
import unnamed.UriHolder;
import unnamed.UriResolvers;

public abstract class PreferenceSummaries {

    public static void bindSummaryResource(Context context, View view, int resId) {
        // The string resource must hold a URI; it is parsed and resolved before formatting.
        applySummaryArgs(view, new Object[]{SummaryFormatter.format(context, ResourceStrings.getString(context, StringIds.prefix), UriResolvers.instance().resolve(context, new UriHolder(Uri.parse(context.getString(resId)))))});
    }

    public static void bindSummaryIntent(Context context, View view, Intent intent) {
        applySummaryArgs(view, new Object[]{SummaryFormatter.format(context, ResourceStrings.getString(context, StringIds.prefix), intent)});
    }

    // Fills the "{{}}" placeholders of the summary text with the given arguments
    private static void applySummaryArgs(View view, Object[] args) {
        if (view != null) {
            TextView summaryView = view.findViewById(android.R.id.summary);
            if (summaryView != null) {
                TextViewLinks.enable(summaryView);
                summaryView.setText(PlaceholderUtils.fill(args, summaryView.getText().toString(), "{{}}"));
            }

        }
    }

    /**
     * Returns 0 when the attribute is absent, so a 0 result means no resource was set.
     */
    public static int readResourceId(TypedArray a) {
        return a.getResourceId(StyleableIndices.summaryResourceIndex, 0);
    }

    public static boolean readFlag(TypedArray a) {
        return a.getBoolean(StyleableIndices.summaryFlagIndex, false);
    }

    public static void clearSummaryPlaceholders(View view) {
        if (view != null) {
            TextView summary = view.findViewById(android.R.id.summary);
            if (summary != null) {
                summary.setText(PlaceholderUtils.strip(summary.getText().toString(), "{{}}"));
            }

        }
    }
}
