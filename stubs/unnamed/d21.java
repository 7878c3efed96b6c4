// Stand-in for RxBinding 3's RxView under its obfuscated name: b() is clicks().
package unnamed;

import android.view.View;

import io.reactivex.Observable;
import kotlin.y;

public final class d21 {

  private d21() {
  }

  /** Emits once for each click of the view, while subscribed. */
  public static vie<y> b(View view) {
    return new vie<>(Observable.create(emitter -> {
      view.setOnClickListener(v -> emitter.onNext(y.a));
      emitter.setCancellable(() -> view.setOnClickListener(null));
    }));
  }
}
