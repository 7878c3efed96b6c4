package unnamed;

/**
 * Another name of {@link ViewDelegate}.
 */
public interface yq3<V> extends ViewDelegate<V> {
}
