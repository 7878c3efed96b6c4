package unnamed;

import io.reactivex.Single;

/**
 * The answer of a click handler on whether an action may go ahead.
 */
public class ActionHandle extends eje<Boolean> {

  public ActionHandle(Single<Boolean> allowed) {
    super(allowed);
  }
}
