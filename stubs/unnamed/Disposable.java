// Stand-in for RxJava 2's io.reactivex.disposables.Disposable under the name the app calls; see
// Subscription.
package unnamed;

public interface Disposable extends io.reactivex.disposables.Disposable {
}
