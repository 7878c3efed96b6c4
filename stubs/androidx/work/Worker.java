// Stand-in for androidx.work's Worker: a worker whose work is one blocking call.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {

  public Worker(Context context, WorkerParameters params) {
    super(context, params);
  }

  public abstract Result doWork();

  @Override
  public Result startWork() {
    // Runs on the caller's thread here.
    return doWork();
  }
}
