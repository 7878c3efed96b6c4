package unnamed;

import io.reactivex.Scheduler;

/**
 * Another name of {@link SchedulerProvider}: a() is mainThread().
 */
public final class hud {

  private hud() {
  }

  public static Scheduler a() {
    return SchedulerProvider.mainThread();
  }
}
