package unnamed;

/**
 * Marks the delegate that presents state on a view of type V.
 */
public interface ViewDelegate<V> {
}
