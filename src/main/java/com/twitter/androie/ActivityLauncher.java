/*
 * Holds one fragment activity, fixed at construction, for launches made from it.
 */
package com.twitter.androie;

import androidx.fragment.app.FragmentActivity;

/**
 * Starts activities from an activity.
 */
public class ActivityLauncher {

    private final FragmentActivity activity;

    public ActivityLauncher(FragmentActivity activity) {
        this.activity = activity;
    }
}
