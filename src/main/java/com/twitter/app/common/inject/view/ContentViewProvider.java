/*
 * Builds a fresh view on every getContentView call, so each call returns a new view.
 */
package com.twitter.app.common.inject.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Supplies an activity's content view.
 */
public class ContentViewProvider {

    private final Activity activity;
    private final Integer layoutId;
    private final ViewGroup root;

    ContentViewProvider(Activity activity, Integer layoutId, ViewGroup root) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.root = root;
    }

    public View getContentView() {
        // Inflating with attachToRoot false uses root only for layout params, so the view is not
        // added to root; a null root is accepted.
        return layoutId == null ? new FrameLayout(activity) : activity.getLayoutInflater().inflate(layoutId, root, false);
    }
}
