// Stand-in for RxJava 2's io.reactivex.Single under the name the app calls; it hands the work on
// to the Single it wraps.
package unnamed;

import io.reactivex.Single;

public class AsyncValue<T> {

  final Single<T> single;

  public AsyncValue(Single<T> single) {
    this.single = single;
  }
}
