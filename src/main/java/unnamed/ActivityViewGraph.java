/*
 * Marker interface for an activity's view graph; it declares no members.
 */
package unnamed;

public interface ActivityViewGraph {
}
