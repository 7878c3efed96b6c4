// Stand-in for RxJava 2's io.reactivex.disposables.CompositeDisposable under the name the app
// calls; it hands the work on to the CompositeDisposable it wraps.
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableGroup implements Disposable {

  private final CompositeDisposable disposables = new CompositeDisposable();

  public boolean add(Disposable disposable) {
    return disposables.add(disposable);
  }

  public void clear() {
    disposables.clear();
  }

  @Override
  public void dispose() {
    disposables.dispose();
  }

  @Override
  public boolean isDisposed() {
    return disposables.isDisposed();
  }
}
