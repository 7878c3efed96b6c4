/*
 * Gives a new empty HashMap, which has no fixed iteration order and allows null keys.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MutableMaps {

  private MutableMaps() {
  }

  /** A new empty map that can be changed. */
  public static <K, V> Map<K, V> create() {
    return new HashMap<>();
  }
}
