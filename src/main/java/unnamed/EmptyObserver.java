/*
 * Every callback is empty, so errors are swallowed too and never reach RxJava's global error
 * handler.
 */
package unnamed;

import io.reactivex.observers.DisposableObserver;

/**
 * Ignores what a stream emits: subscribing with it runs the stream's side effects until it is
 * disposed.
 */
public class EmptyObserver<T> extends DisposableObserver<T> {

  @Override
  public void onNext(T value) {
  }

  @Override
  public void onError(Throwable error) {
  }

  @Override
  public void onComplete() {
  }
}
