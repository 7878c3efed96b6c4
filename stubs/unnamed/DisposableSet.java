// Stand-in for RxJava 2's io.reactivex.disposables.CompositeDisposable under the name the app
// calls; it hands the work on to a CompositeDisposable.
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class DisposableSet {

  private final CompositeDisposable disposables = new CompositeDisposable();

  public void add(Disposable disposable) {
    disposables.add(disposable);
  }

  /** Disposes of every subscription held, and keeps taking new ones. */
  public void clear() {
    disposables.clear();
  }
}
