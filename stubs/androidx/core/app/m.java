// Stand-in for androidx.core's NotificationManagerCompat under its obfuscated name; it asks the
// framework's NotificationManager.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public final class m {

  private final NotificationManager notificationManager;

  private m(NotificationManager notificationManager) {
    this.notificationManager = notificationManager;
  }

  /** from. */
  public static m c(Context context) {
    return new m((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
  }

  /** Whether the user lets the app post notifications. */
  public boolean areNotificationsEnabled() {
    return notificationManager.areNotificationsEnabled();
  }
}
