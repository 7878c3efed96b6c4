/*
 * Appends items to a private ArrayList and builds by copying it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a list in the order items were added; null items are kept.
 */
public final class ListBuilder<T> extends CollectionBuilder<T, List<T>> {

  private final List<T> items = new ArrayList<>();

  public static <T> ListBuilder<T> create() {
    return new ListBuilder<>();
  }

  public static <T> List<T> empty() {
    // The shared immutable empty list; adding to it throws UnsupportedOperationException.
    return Collections.emptyList();
  }

  @Override
  public ListBuilder<T> add(T item) {
    items.add(item);
    return this;
  }

  @Override
  protected List<T> buildObject() {
    // Copying means later adds leave lists built earlier unchanged.
    return new ArrayList<>(items);
  }
}
