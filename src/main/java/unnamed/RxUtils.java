package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public final class RxUtils {

  private RxUtils() {
  }

  /** Runs the action on each event of the stream, until the subscription is disposed of. */
  public static Disposable subscribe(vie<?> events, Action action) {
    return events.subscribe(event -> action.run());
  }
}
