// Stand-in for RxBinding 3's RxTextView: the text of a view as a stream.
package com.jakewharton.rxbinding3.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.jakewharton.rxbinding3.InitialValueObservable;

import io.reactivex.Observable;

public final class RxTextView {

  private RxTextView() {
  }

  /** Emits the view's text now and after each change, while subscribed. */
  public static InitialValueObservable<CharSequence> textChanges(TextView view) {
    // Unlike RxBinding, subscribing off the main thread isn't checked.
    Observable<CharSequence> changes = Observable.create(emitter -> {
      TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          emitter.onNext(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      view.addTextChangedListener(watcher);
      emitter.setCancellable(() -> view.removeTextChangedListener(watcher));
    });
    return new InitialValueObservable<>(view::getText, changes);
  }
}
