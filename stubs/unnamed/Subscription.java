// Stand-in for RxJava 2's io.reactivex.disposables.Disposable under the name the app calls.
package unnamed;

import io.reactivex.disposables.Disposable;

public interface Subscription extends Disposable {
}
