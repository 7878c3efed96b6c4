package unnamed;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

/**
 * Completes when the scope that owns it is released.
 */
public final class c0e {

  private final Completable release;

  public c0e(Completable release) {
    this.release = release;
  }

  /** Runs the action once the scope is released. */
  public void b(Action action) {
    release.subscribe(action);
  }
}
