// Stand-in for RxBinding 3's RxView: the clicks of a view as a stream.
package com.jakewharton.rxbinding3.view;

import android.view.View;

import io.reactivex.Observable;

import kotlin.Unit;

public final class RxView {

  private RxView() {
  }

  /** Emits once for each click of the view, while subscribed. */
  public static Observable<Unit> clicks(View view) {
    // Unlike RxBinding, no main-thread check on subscribe.
    return Observable.create(emitter -> {
      view.setOnClickListener(v -> emitter.onNext(Unit.INSTANCE));
      emitter.setCancellable(() -> view.setOnClickListener(null));
    });
  }
}
