/*
 * Turns the platform connectivity-change broadcast into EventBus events. register and unregister
 * attach this receiver to an Activity that is held only weakly, and each matching broadcast is
 * posted as a NetworkMonitorInfo that carries the intent extras. The registered flag makes
 * repeated register or unregister calls do nothing. Once the Activity has been collected, both
 * calls return at once.
 */
package tv.periscope.android.network;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;

import unnamed.AppLog;

public class ConnectivityChangeReceiver extends BroadcastReceiver {
    /**
     * Weak, so this receiver never keeps the Activity alive.
     */
    private final WeakReference<Activity> activityRef;
    private final de.greenrobot.event.EventBus eventBus;
    private final IntentFilter intentFilter;
    /**
     * Set only after registerReceiver succeeds and cleared only after unregisterReceiver succeeds.
     */
    private boolean registered;

    public ConnectivityChangeReceiver(Activity activity, de.greenrobot.event.EventBus eventBus) {
        this.activityRef = new WeakReference<>(activity);
        this.eventBus = eventBus;
        this.intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }

    public void register() {
        Activity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        if (!this.registered) {
            try {
                activity.registerReceiver(this, this.intentFilter);
                this.registered = true;
            } catch (IllegalArgumentException excep) {
                AppLog.logException("ConnectivityChangeReceiver", "Receiver registration failed", excep);
            }
        }
    }

    public void unregister() {
        Activity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        if (this.registered) {
            try {
                activity.unregisterReceiver(this);
                this.registered = false;
            } catch (IllegalArgumentException excep) {
                // A failed unregistration leaves registered true, so a later call tries again.
                AppLog.logException("ConnectivityChangeReceiver", "Unregistering receiver failed", excep);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The action is checked here too, even though the filter admits only this action.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            this.eventBus.post(new NetworkMonitorInfo(intent.getExtras()));
        }
    }
}
