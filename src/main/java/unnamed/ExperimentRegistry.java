/*
 * A single instance, reached through Companion.get, reads each experiment's switch afresh on every
 * check.
 */
package unnamed;

import com.twitter.util.config.FeatureConfig;

/**
 * The experiments' buckets for this user: each comes down as the feature switch named after the
 * experiment's class.
 */
public final class ExperimentRegistry {

  public static final Companion Companion = new Companion();

  private static final ExperimentRegistry INSTANCE = new ExperimentRegistry();

  private ExperimentRegistry() {
  }

  public boolean isInBucket(Class<?> experiment, ExperimentBucket bucket) {
    // The comparison ignores case, so a switch value of treatment matches TREATMENT; a null or any
    // other value never matches.
    return bucket.name().equalsIgnoreCase(
        FeatureConfig.getInstance().getString(experiment.getSimpleName()));
  }

  public static final class Companion {

    private Companion() {
    }

    public ExperimentRegistry get() {
      return INSTANCE;
    }
  }
}
