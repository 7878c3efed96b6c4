// Stand-in for RxJava 2's CompositeDisposable under its obfuscated name: d() is addAll().
package unnamed;

public final class qje extends CompositeDisposable implements rje {

  public void d(rje[] disposables) {
    for (rje disposable : disposables) {
      add(disposable);
    }
  }
}
