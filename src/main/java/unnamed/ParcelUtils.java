package unnamed;

import android.content.Intent;

public final class ParcelUtils {

  private ParcelUtils() {
  }

  /** The value stored in the intent's byte-array extra, or null when the extra is absent. */
  public static <T> T getExtra(Intent intent, String name, Serializer<T> serializer) {
    byte[] bytes = intent.getByteArrayExtra(name);
    return bytes != null ? serializer.deserialize(bytes) : null;
  }
}
