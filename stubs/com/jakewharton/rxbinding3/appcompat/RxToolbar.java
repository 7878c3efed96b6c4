// Stand-in for RxBinding 3's RxToolbar (appcompat): the navigation clicks of a toolbar as a stream.
package com.jakewharton.rxbinding3.appcompat;

import androidx.appcompat.widget.Toolbar;

import io.reactivex.Observable;

import kotlin.Unit;

public final class RxToolbar {

  private RxToolbar() {
  }

  /** Emits once for each click of the toolbar's navigation button, while subscribed. */
  public static Observable<Unit> navigationClicks(Toolbar toolbar) {
    // Unlike RxBinding, no main-thread check is made on subscribe.
    return Observable.create(emitter -> {
      toolbar.setNavigationOnClickListener(v -> emitter.onNext(Unit.INSTANCE));
      emitter.setCancellable(() -> toolbar.setNavigationOnClickListener(null));
    });
  }
}
