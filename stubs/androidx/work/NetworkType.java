// Stand-in for androidx.work's NetworkType: the network that work needs.
package androidx.work;

public enum NetworkType {
  /**
   * AndroidX has more types.
   */
  UNMETERED
}
