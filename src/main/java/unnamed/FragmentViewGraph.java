package unnamed;

/**
 * Marks the view object graph of a fragment.
 */
public interface FragmentViewGraph {
}
