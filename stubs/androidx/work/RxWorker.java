// Stand-in for androidx.work's RxWorker (work-rxjava2): a worker whose work is a Single, here the
// app's AsyncValue.
package androidx.work;

import android.content.Context;

import unnamed.AsyncValue;

public abstract class RxWorker extends ListenableWorker {

  public RxWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  /** createWork. */
  public abstract AsyncValue<Result> s();

  @Override
  public Result startWork() {
    return s().blockingGet();
  }
}
