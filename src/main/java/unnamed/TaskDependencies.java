/*
 * Carries the activity an onboarding subtask's screen runs in; the getter returns it unchanged.
 */
package unnamed;

import android.app.Activity;

/**
 * What the screen of an onboarding subtask works in.
 */
public class TaskDependencies {

  private final Activity activity;

  public TaskDependencies(Activity activity) {
    this.activity = activity;
  }

  public Activity getActivity() {
    return activity;
  }
}
