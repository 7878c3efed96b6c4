// Stand-in for RxBinding 3's RxToolbar (appcompat) under its obfuscated name: b() is
// navigationClicks().
package unnamed;

import androidx.appcompat.widget.Toolbar;

import io.reactivex.Observable;
import kotlin.y;

public final class n11 {

  private n11() {
  }

  /** Emits once for each click of the toolbar's navigation button, while subscribed. */
  public static vie<y> b(Toolbar toolbar) {
    return new vie<>(Observable.create(emitter -> {
      toolbar.setNavigationOnClickListener(v -> emitter.onNext(y.a));
      emitter.setCancellable(() -> toolbar.setNavigationOnClickListener(null));
    }));
  }
}
