/*
 * Connects a ConnectivityChangeReceiver to this activity through a private EventBus of its own,
 * and logs each change that carries extras.
 */
package tv.periscope.android.network;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import de.greenrobot.event.EventBus;

/**
 * Watches connectivity while started: its ConnectivityChangeReceiver posts each change on the
 * event bus, and this logs it.
 */
public class NetworkMonitorActivity extends Activity {
    static final String TAG = "NetworkMonitor";

    private final EventBus eventBus = new EventBus();
    private ConnectivityChangeReceiver connectivityChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering finds onEvent by its name, so renaming it stops delivery.
        this.eventBus.register(this);
        this.connectivityChangeReceiver = new ConnectivityChangeReceiver(this, this.eventBus);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver listens only between onStart and onStop; unregistering before super.onStop
        // mirrors registering after super.onStart.
        this.connectivityChangeReceiver.register();
    }

    @Override
    protected void onStop() {
        this.connectivityChangeReceiver.unregister();
        super.onStop();
    }

    public void onEvent(NetworkMonitorInfo info) {
        // Events without extras are ignored.
        if (info.extras != null) {
            Log.i(TAG, NetworkUtils.describeNetworkChange(info.extras));
        }
    }
}
