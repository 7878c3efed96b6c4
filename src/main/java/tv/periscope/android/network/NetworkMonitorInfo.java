/*
 * Event payload that carries the extras Bundle of a connectivity broadcast.
 */
package tv.periscope.android.network;

import android.os.Bundle;

public class NetworkMonitorInfo {
    public Bundle extras;

    public NetworkMonitorInfo(Bundle extras) {
        this.extras = extras;
    }
}
