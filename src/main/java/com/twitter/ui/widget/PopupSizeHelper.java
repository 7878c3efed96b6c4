/*
 * Popup sizing: maximum height is 70% of the display height, and tablet checks defer to
 * DeviceUtils.
 */
package com.twitter.ui.widget;

import android.app.Activity;
import android.content.Context;

import com.twitter.util.DeviceUtils;

import unnamed.DisplayUtils;

/**
 * Utils for help determine popup window size.
 */
public class PopupSizeHelper {
    public int getPopupMaxHeight(Context context) {
        // context must be an Activity, or the cast throws; e.g. a display height of 1920 gives
        // 1344.
        return (int) Math.rint(DisplayUtils.getDisplayHeight((Activity) context) * 0.7f);
    }

    public boolean isTablet(Context context) {
        return DeviceUtils.isTablet(context);
    }
}
