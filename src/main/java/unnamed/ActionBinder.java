/*
 * Holds the FragmentActivity and the ActivityLauncher, both fixed at construction, for the ad
 * actions that need them.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.twitter.androie.ActivityLauncher;

/**
 * Binds an ad's actions to the activity that runs them.
 */
public class ActionBinder {

  private final FragmentActivity activity;
  private final ActivityLauncher launcher;

  public ActionBinder(FragmentActivity activity, ActivityLauncher launcher) {
    this.activity = activity;
    this.launcher = launcher;
  }
}
