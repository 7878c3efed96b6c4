/*
 * A one-method interface that rebuilds a value of type T from bytes.
 */
package unnamed;

/**
 * Reads a value back from the bytes it was stored as.
 */
public interface Serializer<T> {

  T deserialize(byte[] bytes);
}
