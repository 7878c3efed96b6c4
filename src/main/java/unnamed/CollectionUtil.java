/*
 * List helpers that copy eagerly into new ArrayLists, keeping the input's order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection helpers that keep the items' order.
 */
public final class CollectionUtil {

  private CollectionUtil() {
  }

  /**
   * Runs the transformer on every item now and returns the filled list, not a lazy view.
   */
  public static <A, B> Iterable<B> map(Iterable<A> items, Transformer<A, B> transformer) {
    List<B> mapped = new ArrayList<>();
    for (A item : items) {
      mapped.add(transformer.transform(item));
    }
    return mapped;
  }

  public static <T> List<T> toList(Iterable<T> items) {
    List<T> list = new ArrayList<>();
    for (T item : items) {
      list.add(item);
    }
    return list;
  }
}
