/*
 * Supplies RxJava schedulers: io() is RxJava's shared pool for blocking work, and mainThread() is
 * a scheduler backed by an executor on the Android main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the app's streams run on.
 */
public final class SchedulerProvider {

  private static final Scheduler MAIN_THREAD = Schedulers.from(command -> {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      command.run();
    } else {
      // Posts through a new Handler bound to the main looper each time; when already on the main
      // thread, the work runs inline before the call returns.
      new Handler(Looper.getMainLooper()).post(command);
    }
  });

  private SchedulerProvider() {
  }

  /**
   * The main thread, where views may be changed: work runs at once when asked on it, and is
   * posted to it from other threads.
   */
  public static Scheduler mainThread() {
    return MAIN_THREAD;
  }

  /** The background threads for blocking work. */
  public static Scheduler io() {
    return Schedulers.io();
  }
}
