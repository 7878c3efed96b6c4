// Stand-in for RxJava 2's io.reactivex.functions.Predicate under the name the app calls.
package unnamed;

public interface Predicate<T> extends io.reactivex.functions.Predicate<T> {
}
