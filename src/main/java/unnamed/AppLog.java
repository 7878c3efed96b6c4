/*
 * Static logging helper; the private constructor prevents instances.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log.
 */
public final class AppLog {

  private AppLog() {
  }

  public static void logException(String tag, String message, Throwable throwable) {
    // Logs at error level with the throwable's stack trace.
    Log.e(tag, message, throwable);
  }
}
