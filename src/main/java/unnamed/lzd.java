package unnamed;

import android.os.SystemClock;

/**
 * The clock the app measures intervals with.
 */
public final class lzd {

  private lzd() {
  }

  /** Milliseconds since boot, deep sleep included. */
  public static long a() {
    return SystemClock.elapsedRealtime();
  }
}
