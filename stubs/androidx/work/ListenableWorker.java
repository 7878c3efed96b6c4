// Stand-in for androidx.work's ListenableWorker: the base of the workers that WorkManager creates
// and runs.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {

  /**
   * Drops both arguments; AndroidX keeps them for getApplicationContext and getInputData.
   */
  protected ListenableWorker(Context context, WorkerParameters params) {
  }

  /** startWork, run to its end: WorkManager calls it on the worker it created. */
  public abstract Result startWork();

  /** The outcome of a worker's run. */
  public static final class Result {

    private static final Result SUCCESS = new Result("success");
    private static final Result RETRY = new Result("retry");

    private final String name;

    private Result(String name) {
      this.name = name;
    }

    public static Result success() {
      return SUCCESS;
    }

    /** WorkManager runs the work again after its backoff. */
    public static Result retry() {
      return RETRY;
    }

    @Override
    public String toString() {
      return name;
    }
  }
}
