/*
 * Reads the height of an activity's default display through its window manager.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class DisplayUtils {

  private DisplayUtils() {
  }

  /** The height in pixels of the activity's display. */
  public static int getDisplayHeight(Activity activity) {
    DisplayMetrics metrics = new DisplayMetrics();
    // getMetrics fills the passed object in place, and the height it reports follows the current
    // rotation.
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    return metrics.heightPixels;
  }
}
