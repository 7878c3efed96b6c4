// Stand-in for RxJava 2's io.reactivex.Observable under the name the app calls; it hands the work
// on to the Observable it wraps.
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.Callable;

public class EventStream<T> {

  final Observable<T> observable;

  public EventStream(Observable<T> observable) {
    this.observable = observable;
  }

  public static <T> EventStream<T> fromCallable(Callable<? extends T> callable) {
    return new EventStream<>(Observable.fromCallable(callable));
  }

  public Subscription subscribe(ValueConsumer<? super T> consumer) {
    return Subscription.of(observable.subscribe(consumer));
  }

  public <E extends Observer<? super T>> E subscribeWith(E observer) {
    return observable.subscribeWith(observer);
  }

  public EventStream<T> doOnNext(ValueConsumer<? super T> consumer) {
    return new EventStream<>(observable.doOnNext(consumer));
  }

  public <R> EventStream<R> map(Function<? super T, ? extends R> mapper) {
    return new EventStream<>(observable.map(mapper));
  }

  public <R> EventStream<R> flatMap(Function<? super T, ? extends EventStream<? extends R>> mapper) {
    return new EventStream<>(observable.flatMap(value -> mapper.apply(value).observable));
  }

  public EventStream<T> filter(Predicate<? super T> predicate) {
    return new EventStream<>(observable.filter(predicate));
  }

  public EventStream<T> take(long count) {
    return new EventStream<>(observable.take(count));
  }

  public EventStream<T> distinctUntilChanged() {
    return new EventStream<>(observable.distinctUntilChanged());
  }

  public EventStream<T> subscribeOn(Scheduler scheduler) {
    return new EventStream<>(observable.subscribeOn(scheduler));
  }

  public AsyncValue<T> singleOrError() {
    return new AsyncValue<>(observable.singleOrError());
  }
}
