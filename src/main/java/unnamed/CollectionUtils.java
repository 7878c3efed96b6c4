/*
 * Null-tolerant collection helpers.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {

  private CollectionUtils() {
  }

  /** No item for null, else the one item. */
  public static <T> List<T> listOfNullable(T item) {
    // Both results are immutable lists.
    return item == null ? Collections.emptyList() : Collections.singletonList(item);
  }

  /** True for null or an empty collection. */
  public static boolean isEmpty(Collection<?> collection) {
    // Lets callers treat a null collection the same as an empty one.
    return collection == null || collection.isEmpty();
  }

  /** The list's first item, or null for null or an empty list. */
  public static <T> T first(List<T> list) {
    // Null is also returned when the first element itself is null.
    return isEmpty(list) ? null : list.get(0);
  }
}
