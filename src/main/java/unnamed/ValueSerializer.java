/*
 * Frames every value with an int version header. write puts the version first, and read takes it
 * back and passes it to deserialize together with the input.
 */
package unnamed;

import java.io.IOException;

/**
 * A serializer whose format has a version: each value is written after the serializer's version,
 * and {@link #deserialize} is given the version the value was written with, so it can still read
 * older formats.
 */
public abstract class ValueSerializer<T> extends DataSerializer<T> {

  private final int version;

  protected ValueSerializer() {
    // Serializers that name no version write 0.
    this(0);
  }

  protected ValueSerializer(int version) {
    this.version = version;
  }

  @Override
  protected final void write(SerializerOutput output, T value) throws IOException {
    // The version must come before the body, because read consumes one int before deserializing.
    // For example, a serializer of version 2 writes 2 and then its fields, and deserialize later
    // receives 2.
    output.writeInt(version);
    serialize(output, value);
  }

  @Override
  protected final T read(SerializerInput input) throws IOException, ClassNotFoundException {
    return deserialize(input, input.readInt());
  }

  protected abstract T deserialize(SerializerInput input, int version)
      throws IOException, ClassNotFoundException;

  protected abstract void serialize(SerializerOutput output, T value) throws IOException;
}
