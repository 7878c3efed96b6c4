/*
 * Reads typed args back out of an activity's extras.
 */
package unnamed;

import android.os.Bundle;

public final class ContentViewArgsUtils {

  private ContentViewArgsUtils() {
  }

  /** The args of the given type in the extras, or null if there are none. */
  public static <T extends ExtrasValue> T fromBundle(Bundle extras, Class<T> type) {
    // The key is the type's full class name; a missing key gives null, and a value of another type
    // throws ClassCastException.
    return extras == null ? null : type.cast(extras.getSerializable(type.getName()));
  }
}
