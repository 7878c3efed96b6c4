// Stand-in for RxJava 2's io.reactivex.Observable under its obfuscated name; the same stream as
// EventStream, whose Observable it wraps.
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class vie<T> extends EventStream<T> {

  public vie(Observable<T> observable) {
    super(observable);
  }

  @SafeVarargs
  @SuppressWarnings("unchecked")
  public static <T> vie<T> mergeArray(vie<? extends T>... sources) {
    ObservableSource<? extends T>[] observables = new ObservableSource[sources.length];
    for (int i = 0; i < sources.length; i++) {
      observables[i] = sources[i].observable;
    }
    return new vie<>(Observable.mergeArray(observables));
  }

  public <R> vie<R> map(lke<? super T, ? extends R> mapper) {
    return new vie<>(observable.map(mapper));
  }

  @Override
  public vie<T> distinctUntilChanged() {
    return new vie<>(observable.distinctUntilChanged());
  }

  public <R> vie<R> compose(bje<? super T, ? extends R> transformer) {
    return new vie<>(observable.compose(transformer));
  }
}
