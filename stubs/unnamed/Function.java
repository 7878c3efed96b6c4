// Stand-in for RxJava 2's io.reactivex.functions.Function under the name the app calls.
package unnamed;

public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
