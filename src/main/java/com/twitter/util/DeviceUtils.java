/*
 * Static helpers that read the current configuration and display metrics from the context's
 * resources and drive the soft keyboard through InputMethodManager.
 */
package com.twitter.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import unnamed.Dimensions;

public class DeviceUtils {

  protected DeviceUtils() {
  }

  /** A tablet has a smallest screen width of 600dp or more. */
  public static boolean isTablet(Context context) {
    // For example, 600dp counts as a tablet and 599dp does not.
    return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
  }

  /** The display's size in pixels. */
  public static Dimensions getDisplaySize(Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return new Dimensions(metrics.widthPixels, metrics.heightPixels);
  }

  /** Shows the soft keyboard for the view, or hides it. */
  public static void setKeyboardVisible(Context context, View view, boolean visible) {
    InputMethodManager inputMethodManager = context.getSystemService(InputMethodManager.class);
    if (visible) {
      inputMethodManager.showSoftInput(view, 0);
    } else {
      // Hiding goes by the view's window token, so the view should be attached to the window whose
      // keyboard is shown.
      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }
}
