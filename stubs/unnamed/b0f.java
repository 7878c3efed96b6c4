// Stand-in for RxJava 2's io.reactivex.subjects.PublishSubject under its obfuscated name: g() is
// create().
package unnamed;

import io.reactivex.subjects.PublishSubject;

public final class b0f<T> extends f0f<T> {

  private b0f() {
    super(PublishSubject.<T>create());
  }

  public static <T> b0f<T> g() {
    return new b0f<>();
  }
}
