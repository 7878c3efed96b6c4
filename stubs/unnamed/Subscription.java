// Stand-in for RxJava 2's io.reactivex.disposables.Disposable under the name the app calls.
package unnamed;

import io.reactivex.disposables.Disposable;

public interface Subscription extends rje {

  /** The disposable, as a Subscription. */
  static Subscription of(Disposable disposable) {
    return new Subscription() {
      @Override
      public void dispose() {
        disposable.dispose();
      }

      @Override
      public boolean isDisposed() {
        return disposable.isDisposed();
      }
    };
  }
}
