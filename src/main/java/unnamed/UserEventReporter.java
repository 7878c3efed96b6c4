/*
 * Writes each scribe log to the device log as JSON, through one shared reporter.
 */
package unnamed;

import android.util.Log;

import com.twitter.util.errorreporter.ErrorReporter;

import java.io.IOException;

/**
 * Reports the user's scribe logs. Uploading them is a service outside this app's code: each log
 * goes to the device log under the tag "scribe", one JSON text a log.
 */
public final class UserEventReporter {

  private static final UserEventReporter CURRENT = new UserEventReporter();

  private UserEventReporter() {
  }

  public static UserEventReporter getCurrent() {
    return CURRENT;
  }

  public void report(BaseScribeLog<?> log) {
    try {
      // If turning the log into JSON fails, the exception goes to the error reporter instead of
      // being rethrown, and nothing is written for that log.
      Log.i("scribe", log.toJson());
    } catch (IOException e) {
      ErrorReporter.report(e);
    }
  }
}
