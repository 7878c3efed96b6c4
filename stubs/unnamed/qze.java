// Stand-in for RxKotlin's Observables under its obfuscated name: a() is combineLatest() into
// pairs.
package unnamed;

import io.reactivex.Observable;
import kotlin.m;

public final class qze {

  private qze() {
  }

  /** Each value of either stream, paired with the latest of the other, once both have one. */
  public static <A, B> vie<m<A, B>> a(vie<A> first, vie<B> second) {
    return new vie<>(Observable.combineLatest(first.observable, second.observable, m::new));
  }
}
