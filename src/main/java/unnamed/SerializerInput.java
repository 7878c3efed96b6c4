/*
 * Wraps a stream in a DataInputStream. Each read consumes exactly what the matching
 * SerializerOutput write produced, so reads must follow the order of the writes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads what {@link SerializerOutput} wrote, in the same order. The optional reads give null for
 * a value written as null; the others throw, since the stream then does not hold what the reader
 * expects.
 */
public final class SerializerInput {

  private final DataInputStream in;

  public SerializerInput(InputStream stream) {
    in = new DataInputStream(stream);
  }

  public <T> T readObject(DataSerializer<T> serializer) throws IOException, ClassNotFoundException {
    // The leading flag is false when null was written, and a required read then fails instead of
    // returning null.
    if (!in.readBoolean()) {
      throw new IOException("Expected an object, found null");
    }
    return serializer.read(this);
  }

  public <T> T readOptionalObject(DataSerializer<T> serializer)
      throws IOException, ClassNotFoundException {
    return in.readBoolean() ? serializer.read(this) : null;
  }

  public String readString() throws IOException {
    if (!in.readBoolean()) {
      throw new IOException("Expected a string, found null");
    }
    // Strings arrive in DataInput's modified UTF-8 form with a two-byte length, as writeUTF stored
    // them.
    return in.readUTF();
  }

  public String readOptionalString() throws IOException {
    return in.readBoolean() ? in.readUTF() : null;
  }

  public long readLong() throws IOException {
    // Longs and ints carry no presence flag and are read as fixed-width big-endian values.
    return in.readLong();
  }

  public int readInt() throws IOException {
    return in.readInt();
  }
}
