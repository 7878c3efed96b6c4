// Stand-in for RxJava 2's io.reactivex.functions.Function under its obfuscated name: a() is
// apply().
package unnamed;

import io.reactivex.functions.Function;

public interface lke<T, R> extends Function<T, R> {

  R a(T value) throws Exception;

  @Override
  default R apply(T value) throws Exception {
    return a(value);
  }
}
