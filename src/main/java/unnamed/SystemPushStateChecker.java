/*
 * Each call asks the notification manager once and logs exactly one event in the notifications
 * namespace, whose last part is "enabled" or "disabled" depending on the answer.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

/**
 * Checks whether the system lets the app post notifications, and logs what it found.
 */
public final class SystemPushStateChecker {

  private SystemPushStateChecker() {
  }

  public static void check(NotificationManagerCompat notificationManager) {
    String state = notificationManager.areNotificationsEnabled() ? "enabled" : "disabled";
    EventLogger.log(new LogEvent(new EventNamespace("notifications", "", "system_push", "", state)));
  }
}
