// Stand-in for RxJava 2's io.reactivex.subjects.Subject under its obfuscated name: a stream the
// app itself feeds with onNext.
package unnamed;

import io.reactivex.subjects.Subject;

public abstract class f0f<T> extends vie<T> {

  private final Subject<T> subject;

  protected f0f(Subject<T> subject) {
    super(subject);
    this.subject = subject;
  }

  public void onNext(T value) {
    subject.onNext(value);
  }
}
