/*
 * Formats a count either as grouped digits or, when abbreviating, divided by the largest unit it
 * reaches with a suffix string resource.
 */
package unnamed;

import android.content.res.Resources;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import tv.periscope.android.ui.chat.R;

/**
 * Counts for display: abbreviated, 1500 reads "1.5K" (rounded down to one decimal), otherwise in
 * full, "1,500".
 */
public final class CountFormatter {

  /**
   * Largest first, so the first unit the count reaches wins; UNITS and SUFFIXED line up by index.
   */
  private static final long[] UNITS = {1_000_000_000L, 1_000_000L, 1_000L};
  private static final int[] SUFFIXED = {
      R.string.count_billions, R.string.count_millions, R.string.count_thousands};

  private CountFormatter() {
  }

  public static CharSequence format(Resources resources, long count, boolean abbreviate) {
    // With abbreviate false the loop never runs.
    for (int i = 0; abbreviate && i < UNITS.length; i++) {
      if (count >= UNITS[i]) {
        return resources.getString(SUFFIXED[i],
            new DecimalFormat("0.#").format(Math.floor(count * 10.0 / UNITS[i]) / 10));
      }
    }
    // Counts under 1000, negatives, or any count when not abbreviating come out in full with
    // default-locale grouping.
    return NumberFormat.getIntegerInstance().format(count);
  }
}
