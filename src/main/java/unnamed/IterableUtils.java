/*
 * Collects items into a LinkedHashSet, so duplicates drop and the first-seen order is kept.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class IterableUtils {

  private IterableUtils() {
  }

  public static <T> Set<T> toSet(Iterable<T> items) {
    Set<T> set = new LinkedHashSet<>();
    for (T item : items) {
      set.add(item);
    }
    return set;
  }
}
