// Stand-in for androidx.work's Constraints: what the device must offer before work runs.
package androidx.work;

public final class Constraints {

  /** The network the work needs; null for none. */
  public final NetworkType requiredNetworkType;
  public final boolean requiresBatteryNotLow;

  Constraints(Builder builder) {
    requiredNetworkType = builder.requiredNetworkType;
    requiresBatteryNotLow = builder.requiresBatteryNotLow;
  }

  public static final class Builder {

    /**
     * Null until set; AndroidX defaults to NetworkType.NOT_REQUIRED.
     */
    private NetworkType requiredNetworkType;
    private boolean requiresBatteryNotLow;

    public Builder setRequiredNetworkType(NetworkType networkType) {
      requiredNetworkType = networkType;
      return this;
    }

    public Builder setRequiresBatteryNotLow(boolean requires) {
      requiresBatteryNotLow = requires;
      return this;
    }

    public Constraints build() {
      return new Constraints(this);
    }
  }
}
