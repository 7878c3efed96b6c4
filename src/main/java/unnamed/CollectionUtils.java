package unnamed;

import java.util.Collections;
import java.util.List;

public final class CollectionUtils {

  private CollectionUtils() {
  }

  /** No item for null, else the one item. */
  public static <T> List<T> listOfNullable(T item) {
    return item == null ? Collections.emptyList() : Collections.singletonList(item);
  }
}
