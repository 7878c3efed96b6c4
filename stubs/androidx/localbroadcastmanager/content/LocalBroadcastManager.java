// Stand-in for androidx.localbroadcastmanager's LocalBroadcastManager: an in-process bus that
// hands an Intent to the receivers registered for its action.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalBroadcastManager {

  private static LocalBroadcastManager instance;

  private final Context context;
  private final Map<BroadcastReceiver, IntentFilter> receivers = new ConcurrentHashMap<>();

  private LocalBroadcastManager(Context context) {
    this.context = context;
  }

  /** The app's manager. */
  public static synchronized LocalBroadcastManager getInstance(Context context) {
    Context appContext = context.getApplicationContext();
    // A new manager is made when another application context asks; AndroidX keeps its first
    // instance.
    if (instance == null || instance.context != appContext) {
      instance = new LocalBroadcastManager(appContext);
    }
    return instance;
  }

  public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
    receivers.put(receiver, filter);
  }

  public void unregisterReceiver(BroadcastReceiver receiver) {
    receivers.remove(receiver);
  }

  /** Hands the intent to each receiver whose filter has its action, before returning. */
  public void sendBroadcastSync(Intent intent) {
    for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
      // Matches on the action alone; AndroidX also matches data, type and categories.
      if (entry.getValue().hasAction(intent.getAction())) {
        entry.getKey().onReceive(context, intent);
      }
    }
  }
}
