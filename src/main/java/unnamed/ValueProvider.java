package unnamed;

/**
 * Marks a class whose static methods provide a T to the object graph.
 */
public interface ValueProvider<T> {
}
