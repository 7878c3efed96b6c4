/*
 * An interface with no methods; types can use it only as a marker.
 */
package unnamed;

public interface ViewBinderSubgraph {
}
