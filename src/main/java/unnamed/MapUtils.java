/*
 * Static helper that copies a map into a new LinkedHashMap under transformed keys, in the source
 * map's iteration order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {

  private MapUtils() {
  }

  /**
   * Copies the map with each key transformed; keys that transform to the same value collide, and
   * the later entry wins.
   */
  public static <K, K2, V> Map<K2, V> transformKeys(Map<K, ? extends V> map,
      Transformer<K, K2> keyTransformer) {
    Map<K2, V> result = new LinkedHashMap<>();
    // A null map throws NullPointerException here, and the values are put as they are.
    for (Map.Entry<K, ? extends V> entry : map.entrySet()) {
      result.put(keyTransformer.transform(entry.getKey()), entry.getValue());
    }
    return result;
  }
}
