/*
 * Base for builders that gather items one by one and then build a collection of type C.
 */
package unnamed;

import java.util.Collection;

/**
 * Collects items, then builds the collection.
 */
public abstract class CollectionBuilder<T, C extends Collection<T>> extends ObjectBuilder<C> {

  public abstract CollectionBuilder<T, C> add(T item);
}
