/*
 * Has no members and cannot be instantiated; it serves only as a name.
 */
package unnamed;

/**
 * The experiment that gates the daily check of the system push setting.
 */
public final class SystemPushCheckExperiment {

  private SystemPushCheckExperiment() {
  }
}
