/*
 * A one-method interface that turns a value of type A into one of type B.
 */
package unnamed;

/**
 * Maps a value to another.
 */
public interface Mapper<A, B> {

  B map(A value);
}
