/*
 * Moves values through intents and parcels as byte arrays. writeObject serializes a value with a
 * null flag, and readObject must be called at the same parcel position to read it back.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;

import com.twitter.util.errorreporter.ErrorReporter;
import com.twitter.util.serialization.util.SerializationUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class ParcelUtils {

  private ParcelUtils() {
  }

  /** The value stored in the intent's byte-array extra, or null when the extra is absent. */
  public static <T> T getExtra(Intent intent, String name, Serializer<T> serializer) {
    byte[] bytes = intent.getByteArrayExtra(name);
    // A null intent throws NullPointerException; the serializer only ever receives non-null byte
    // arrays.
    return bytes != null ? serializer.deserialize(bytes) : null;
  }

  /** Writes the value, null included, with its serializer. */
  public static <T> void writeObject(Parcel parcel, T value, DataSerializer<T> serializer) {
    parcel.writeByteArray(SerializationUtils.toByteArray(value, serializer));
  }

  /** Reads what {@link #writeObject} wrote; null, after a report, if it cannot be read. */
  public static <T> T readObject(Parcel parcel, DataSerializer<T> serializer) {
    byte[] bytes = parcel.createByteArray();
    if (bytes == null) {
      return null;
    }
    try {
      return new SerializerInput(new ByteArrayInputStream(bytes)).readOptionalObject(serializer);
    } catch (IOException | ClassNotFoundException e) {
      ErrorReporter.report(e);
      return null;
    }
  }
}
