// Stand-in for RxJava 2's io.reactivex.disposables.Disposable under its obfuscated name; see
// Subscription.
package unnamed;

public interface rje extends Disposable {
}
