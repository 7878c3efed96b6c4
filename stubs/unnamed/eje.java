// Stand-in for RxJava 2's io.reactivex.Single under its obfuscated name; see AsyncValue. H() is
// just().
package unnamed;

import io.reactivex.Single;

public class eje<T> extends AsyncValue<T> {

  public eje(Single<T> single) {
    super(single);
  }

  public static <T> eje<T> H(T value) {
    return new eje<>(Single.just(value));
  }
}
