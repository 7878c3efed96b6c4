// Stand-in for androidx.core's NotificationManagerCompat; it asks the framework's
// NotificationManager.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {

  private final NotificationManager notificationManager;

  private NotificationManagerCompat(NotificationManager notificationManager) {
    this.notificationManager = notificationManager;
  }

  public static NotificationManagerCompat from(Context context) {
    return new NotificationManagerCompat((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
  }

  /** Whether the user lets the app post notifications. */
  public boolean areNotificationsEnabled() {
    // Calls the framework on every API level; androidx.core handles levels below 24 itself.
    return notificationManager.areNotificationsEnabled();
  }
}
