// Stand-in for RxBinding 3's RxTextView under its obfuscated name: e() is textChanges(), whose
// InitialValueObservable's e() is skipInitialValue().
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observable;

public final class i31 {

  private i31() {
  }

  /** Emits the view's text now and after each change, while subscribed. */
  public static InitialValueObservable<CharSequence> e(TextView view) {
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
    return new InitialValueObservable<>(changes.startWith(Observable.fromCallable(view::getText)),
        changes);
  }

  /** A stream that starts with the current value; e() leaves that value out. */
  public static final class InitialValueObservable<T> extends vie<T> {

    private final Observable<T> changes;

    InitialValueObservable(Observable<T> withInitialValue, Observable<T> changes) {
      super(withInitialValue);
      this.changes = changes;
    }

    /** skipInitialValue. */
    public vie<T> e() {
      return new vie<>(changes);
    }
  }
}
