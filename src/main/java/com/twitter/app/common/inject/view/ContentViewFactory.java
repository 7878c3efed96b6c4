/*
 * Makes content view providers tied to the activity given at construction, each with an optional
 * layout and root.
 */
package com.twitter.app.common.inject.view;

import android.app.Activity;
import android.view.ViewGroup;

import unnamed.ContentViewDefaults;

/**
 * Makes the providers of an activity's content view.
 */
public class ContentViewFactory {

    private final Activity activity;

    public ContentViewFactory(Activity activity) {
        this.activity = activity;
    }

    /**
     * The content view is the given layout, inflated for root, or an empty frame without one.
     */
    public ContentViewProvider create(ContentViewDefaults defaults, Integer layoutId, ViewGroup root) {
        return new ContentViewProvider(activity, layoutId, root);
    }

    /**
     * Kotlin's default-argument form of {@link #create}: bit 2 of mask leaves out layoutId, bit 4
     * root; the marker is ignored.
     */
    public static ContentViewProvider createDefault(ContentViewFactory factory, ContentViewDefaults defaults,
            Integer layoutId, ViewGroup root, int mask, Object marker) {
        // With mask 6 both arguments are dropped and the provider later yields an empty
        // FrameLayout; with mask 4 layoutId is kept but the layout is inflated with a null root.
        return factory.create(defaults, (mask & 2) != 0 ? null : layoutId, (mask & 4) != 0 ? null : root);
    }
}
