/*
 * Holds the activity showing an ad and the namespace its events go under, adding no methods to
 * Logger.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Logs the events of an ad shown in an activity.
 */
public class LoggerImpl implements Logger {

  private final FragmentActivity activity;
  private final EventNamespace namespace;

  public LoggerImpl(FragmentActivity activity, EventNamespace namespace) {
    this.activity = activity;
    this.namespace = namespace;
  }
}
