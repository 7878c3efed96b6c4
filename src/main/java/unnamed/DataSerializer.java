/*
 * Pairs a write with a read for one type; a subclass's read must take back exactly what its write
 * produced, in the same order.
 */
package unnamed;

import java.io.IOException;

/**
 * Writes values of one type to a {@link SerializerOutput} and reads them back. Null values never
 * reach a serializer: {@link SerializerOutput#writeObject} marks them in the stream instead.
 */
public abstract class DataSerializer<T> {

  protected abstract void write(SerializerOutput output, T value) throws IOException;

  protected abstract T read(SerializerInput input) throws IOException, ClassNotFoundException;
}
