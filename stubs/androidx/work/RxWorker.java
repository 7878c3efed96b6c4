// Stand-in for androidx.work's RxWorker (work-rxjava2): a worker whose work is a Single, here the
// app's Single.
package androidx.work;


import android.content.Context;

import io.reactivex.Single;


public abstract class RxWorker extends ListenableWorker {

  public RxWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  public abstract Single<Result> createWork();

  @Override
  public Result startWork() {
    // Blocks the calling thread; AndroidX subscribes asynchronously.
    return createWork().blockingGet();
  }
}
