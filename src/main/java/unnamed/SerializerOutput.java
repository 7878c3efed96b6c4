/*
 * Writes through a DataOutputStream, and each method returns this, so writes can be chained in the
 * order the reader expects.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes values as a byte stream. Objects and strings may be null: each is preceded by a flag
 * that tells whether it is present.
 */
public final class SerializerOutput {

  private final DataOutputStream out;

  public SerializerOutput(OutputStream stream) {
    out = new DataOutputStream(stream);
  }

  public <T> SerializerOutput writeObject(T value, DataSerializer<T> serializer)
      throws IOException {
    // The flag goes before the value, so SerializerInput reads it first and can tell a null apart.
    out.writeBoolean(value != null);
    if (value != null) {
      serializer.write(this, value);
    }
    return this;
  }

  public SerializerOutput writeString(String value) throws IOException {
    out.writeBoolean(value != null);
    if (value != null) {
      // writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes.
      out.writeUTF(value);
    }
    return this;
  }

  public SerializerOutput writeLong(long value) throws IOException {
    out.writeLong(value);
    return this;
  }

  public SerializerOutput writeInt(int value) throws IOException {
    out.writeInt(value);
    return this;
  }
}
