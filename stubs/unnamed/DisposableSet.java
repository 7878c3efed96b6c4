// Stand-in for RxJava 2's io.reactivex.disposables.CompositeDisposable under another name the app
// calls; see DisposableGroup.
package unnamed;

public final class DisposableSet extends DisposableGroup {
}
