// Stand-in for RxJava 2's io.reactivex.disposables.CompositeDisposable under the name the app
// calls; see DisposableGroup.
package unnamed;

public class CompositeDisposable extends DisposableGroup implements Disposable {
}
