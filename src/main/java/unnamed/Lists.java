/*
 * Copying first means later changes to the source list don't show in the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Lists {

  private Lists() {
  }

  /** An unmodifiable copy of the list. */
  public static <T> List<T> copyOf(List<T> list) {
    return Collections.unmodifiableList(new ArrayList<>(list));
  }
}
