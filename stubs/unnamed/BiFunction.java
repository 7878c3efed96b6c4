// Stand-in for RxJava 2's io.reactivex.functions.BiFunction under the name the app calls; its
// apply throws nothing checked, as the app calls it directly.
package unnamed;

public interface BiFunction<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {

  @Override
  R apply(T1 first, T2 second);
}
