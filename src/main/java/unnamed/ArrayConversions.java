/*
 * Copies an array into a new ArrayList, so the result can grow or shrink and does not write
 * through to the array, unlike a bare Arrays.asList view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayConversions {

  private ArrayConversions() {
  }

  public static <T> List<T> toList(T[] values) {
    return new ArrayList<>(Arrays.asList(values));
  }
}
