package unnamed;

/**
 * Marks a class whose static methods create a T for the object graph.
 */
public interface ProviderFactory<T> {
}
