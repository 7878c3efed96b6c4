// Stand-in for RxBinding 3's InitialValueObservable: a stream that starts with the current value.
package com.jakewharton.rxbinding3;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.Callable;

public class InitialValueObservable<T> extends Observable<T> {

  private final Callable<T> initialValue;
  private final Observable<T> changes;

  public InitialValueObservable(Callable<T> initialValue, Observable<T> changes) {
    this.initialValue = initialValue;
    this.changes = changes;
  }

  @Override
  protected void subscribeActual(Observer<? super T> observer) {
    changes.startWith(Observable.fromCallable(initialValue)).subscribe(observer);
  }

  /** The changes alone, without the value at subscription. */
  public Observable<T> skipInitialValue() {
    return changes;
  }
}
