// Stand-in for androidx.work's OneTimeWorkRequest: work that runs until it succeeds once.
package androidx.work;

public final class OneTimeWorkRequest extends WorkRequest {

  OneTimeWorkRequest(Builder builder) {
    super(builder);
  }

  public static final class Builder extends WorkRequest.Builder<Builder, OneTimeWorkRequest> {

    public Builder(Class<? extends ListenableWorker> workerClass) {
      super(workerClass);
    }

    @Override
    public OneTimeWorkRequest build() {
      return new OneTimeWorkRequest(this);
    }
  }
}
