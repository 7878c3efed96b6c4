/*
 * A single-method factory, usable as a lambda or a constructor reference.
 */
package unnamed;

/**
 * Makes the delegate V of a view A.
 */
public interface ViewDelegateCreator<A, V> {

  V create(A view);
}
