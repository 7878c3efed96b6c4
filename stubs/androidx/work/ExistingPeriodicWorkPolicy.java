// Stand-in for androidx.work's ExistingPeriodicWorkPolicy: the same for periodic work.
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
  /**
   * AndroidX also has REPLACE.
   */
  KEEP
}
