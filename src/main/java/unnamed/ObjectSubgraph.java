/*
 * An empty marker interface that types implement only to be marked.
 */
package unnamed;

public interface ObjectSubgraph {
}
