/*
 * Sends and observes one action through a LocalBroadcastManager: send reaches receivers registered
 * at that moment, and observe registers one receiver per subscriber.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Observable;

/**
 * A signal sent within the app as a local broadcast of one action.
 */
public class LocalBroadcastSignal {

  private final LocalBroadcastManager localBroadcaster;
  private final String action;

  public LocalBroadcastSignal(LocalBroadcastManager localBroadcaster, String action) {
    this.localBroadcaster = localBroadcaster;
    this.action = action;
  }

  /** Sends the signal to those observing it now. */
  public void send() {
    // sendBroadcastSync calls matching receivers on the calling thread before returning, so
    // observers get the signal before send ends.
    localBroadcaster.sendBroadcastSync(new Intent(action));
  }

  /** The next signal: it emits its broadcast once, then completes. */
  public Observable<Intent> observe() {
    return Observable.create(emitter -> {
      BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          emitter.onNext(intent);
          emitter.onComplete();
        }
      };
      // Completing or disposing the stream runs this and unregisters the receiver; it is set
      // before registering, so any later dispose unregisters.
      emitter.setCancellable(() -> localBroadcaster.unregisterReceiver(receiver));
      localBroadcaster.registerReceiver(receiver, new IntentFilter(action));
    });
  }
}
