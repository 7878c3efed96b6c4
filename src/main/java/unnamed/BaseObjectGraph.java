package unnamed;

/**
 * Marks an object graph.
 */
public interface BaseObjectGraph {
}
