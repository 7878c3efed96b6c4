// Stand-in for androidx.work's Worker: a worker whose work is one blocking call.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {

  public Worker(Context context, WorkerParameters params) {
    super(context, params);
  }

  /** doWork. */
  public abstract Result s();

  @Override
  public Result startWork() {
    return s();
  }
}
