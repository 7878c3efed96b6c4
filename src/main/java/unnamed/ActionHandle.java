/*
 * Single that forwards each subscriber to the wrapped Single<Boolean>, so every subscription
 * starts a fresh subscription of the wrapped source.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * The answer of a click handler on whether an action may go ahead.
 */
public class ActionHandle extends Single<Boolean> {

  private final Single<Boolean> allowed;

  public ActionHandle(Single<Boolean> allowed) {
    this.allowed = allowed;
  }

  @Override
  protected void subscribeActual(SingleObserver<? super Boolean> observer) {
    // Hands the observer over as is, so success, error and disposal all come straight from the
    // wrapped source.
    allowed.subscribe(observer);
  }
}
