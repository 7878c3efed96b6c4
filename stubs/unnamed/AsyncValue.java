// Stand-in for RxJava 2's io.reactivex.Single under the name the app calls; it hands the work on
// to the Single it wraps.
package unnamed;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public class AsyncValue<T> {

  final Single<T> single;

  public AsyncValue(Single<T> single) {
    this.single = single;
  }

  public static <T> AsyncValue<T> just(T value) {
    return new AsyncValue<>(Single.just(value));
  }

  public static <T> AsyncValue<T> error(Throwable error) {
    return new AsyncValue<>(Single.error(error));
  }

  public <R> AsyncValue<R> map(Function<? super T, ? extends R> mapper) {
    return new AsyncValue<>(single.map(mapper));
  }

  public AsyncValue<T> onErrorResumeNext(
      Function<? super Throwable, ? extends AsyncValue<? extends T>> resume) {
    return new AsyncValue<>(single.onErrorResumeNext(error -> resume.apply(error).single));
  }

  public AsyncValue<T> doOnSuccess(ValueConsumer<? super T> consumer) {
    return new AsyncValue<>(single.doOnSuccess(consumer));
  }

  public Subscription subscribe(ValueConsumer<? super T> consumer) {
    return Subscription.of(single.subscribe(consumer));
  }

  public T blockingGet() {
    return single.blockingGet();
  }
}
