package unnamed;

/**
 * Subscriptions that end together: c() adds one, a() disposes of all of them.
 */
public final class a9e extends CompositeDisposable {

  public void c(rje disposable) {
    add(disposable);
  }

  public void a() {
    dispose();
  }
}
