// Stand-in for androidx.work's BackoffPolicy: how the wait before a retry grows.
package androidx.work;

public enum BackoffPolicy {
  /**
   * AndroidX also has LINEAR.
   */
  EXPONENTIAL
}
