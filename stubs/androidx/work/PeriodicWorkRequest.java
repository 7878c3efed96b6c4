// Stand-in for androidx.work's PeriodicWorkRequest: work that runs again after each interval.
package androidx.work;

import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest extends WorkRequest {

  public final long intervalMillis;

  PeriodicWorkRequest(Builder builder) {
    super(builder);
    intervalMillis = builder.intervalMillis;
  }

  public static final class Builder extends WorkRequest.Builder<Builder, PeriodicWorkRequest> {

    final long intervalMillis;

    public Builder(Class<? extends ListenableWorker> workerClass, long interval, TimeUnit unit) {
      super(workerClass);
      // No 15-minute floor here; AndroidX raises shorter intervals to its minimum.
      intervalMillis = unit.toMillis(interval);
    }

    @Override
    public PeriodicWorkRequest build() {
      return new PeriodicWorkRequest(this);
    }
  }
}
