/*
 * Makes lists that cannot be changed, from nothing, one item, or a first item plus varargs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Immutable lists.
 */
public final class ListUtil {

  private ListUtil() {
  }

  public static <T> List<T> empty() {
    return ListBuilder.empty();
  }

  @SafeVarargs
  public static <T> List<T> of(T first, T... rest) {
    // Sized for all items at once; of(1, 2, 3) gives capacity 3, and a null rest array throws
    // NullPointerException.
    List<T> list = new ArrayList<>(rest.length + 1);
    list.add(first);
    list.addAll(Arrays.asList(rest));
    return Collections.unmodifiableList(list);
  }

  public static <T> List<T> singleton(T item) {
    return Collections.singletonList(item);
  }
}
