// Stand-in for androidx.work's WorkRequest: the worker class to run and the terms to run it on.
package androidx.work;

import java.util.concurrent.TimeUnit;

public abstract class WorkRequest {

  public final Class<? extends ListenableWorker> workerClass;
  public final Constraints constraints;
  public final BackoffPolicy backoffPolicy;
  public final long backoffDelayMillis;

  WorkRequest(Builder<?, ?> builder) {
    workerClass = builder.workerClass;
    constraints = builder.constraints;
    backoffPolicy = builder.backoffPolicy;
    backoffDelayMillis = builder.backoffDelayMillis;
  }

  @SuppressWarnings("unchecked")
  public abstract static class Builder<B extends Builder<B, W>, W extends WorkRequest> {

    final Class<? extends ListenableWorker> workerClass;
    Constraints constraints;
    /**
     * Null and 0 until set; AndroidX defaults to EXPONENTIAL, 30 seconds.
     */
    BackoffPolicy backoffPolicy;
    long backoffDelayMillis;

    Builder(Class<? extends ListenableWorker> workerClass) {
      this.workerClass = workerClass;
    }

    public B setConstraints(Constraints constraints) {
      this.constraints = constraints;
      return (B) this;
    }

    public B setBackoffCriteria(BackoffPolicy policy, long delay, TimeUnit unit) {
      backoffPolicy = policy;
      // Not clamped; AndroidX holds the delay between 10 seconds and 5 hours.
      backoffDelayMillis = unit.toMillis(delay);
      return (B) this;
    }

    public abstract W build();
  }
}
