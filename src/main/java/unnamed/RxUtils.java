/*
 * Subscribes an Action to every event of a stream, ignoring the event values; the action runs on
 * whichever thread emits the event.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public final class RxUtils {

  private RxUtils() {
  }

  /** Runs the action on each event of the stream, until the subscription is disposed of. */
  public static Disposable subscribe(Observable<?> events, Action action) {
    return events.subscribe(event -> action.run());
  }
}
