/*
 * Has a single abstract method, so a lambda or method reference can implement it.
 */
package unnamed;

/**
 * A function from A to B.
 */
public interface Func<A, B> {
  B apply(A a);
}
