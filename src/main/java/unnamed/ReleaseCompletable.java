/*
 * Wraps a Completable. Each subscribe call adds one more action, and the returned subscription is
 * not kept, so it cannot be disposed of here.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

/**
 * Completes when the scope that owns it is released.
 */
public final class ReleaseCompletable {

  private final Completable release;

  public ReleaseCompletable(Completable release) {
    this.release = release;
  }

  /** Runs the action once the scope is released. */
  public void subscribe(Action action) {
    release.subscribe(action);
  }
}
