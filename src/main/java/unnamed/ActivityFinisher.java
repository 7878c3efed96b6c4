/*
 * Holds one activity and finishes it when asked; the caller decides when.
 */
package unnamed;

import android.app.Activity;

/**
 * Finishes its activity.
 */
public class ActivityFinisher {

  private final Activity activity;

  public ActivityFinisher(Activity activity) {
    this.activity = activity;
  }

  public void finish() {
    activity.finish();
  }
}
