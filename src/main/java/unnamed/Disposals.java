/*
 * Lets callers dispose a field that may never have been assigned without checking it first.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Null-safe disposal.
 */
public final class Disposals {

  private Disposals() {
  }

  public static void dispose(Disposable disposable) {
    if (disposable != null) {
      disposable.dispose();
    }
  }
}
