// Stand-in for androidx.work's ExistingWorkPolicy: what enqueueing work under a taken name does.
package androidx.work;

public enum ExistingWorkPolicy {
  /**
   * AndroidX also has KEEP and APPEND.
   */
  REPLACE
}
