/*
 * Collects entries into a LinkedHashMap and, through ObjectBuilder.build, hands out a fresh copy
 * of them, so the builder can keep being used without changing maps it has already built.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a map in insertion order.
 */
public final class MapBuilder<K, V> extends ObjectBuilder<Map<K, V>> {

  private final Map<K, V> entries;

  private MapBuilder(int expectedSize) {
    // Starts with room for twice the expected entries, and never less than 16:
    // withExpectedSize(20) gives 40, and create() gives 16.
    entries = new LinkedHashMap<>(Math.max(16, expectedSize * 2));
  }

  public static <K, V> MapBuilder<K, V> create() {
    return new MapBuilder<>(0);
  }

  public static <K, V> MapBuilder<K, V> withExpectedSize(int size) {
    return new MapBuilder<>(size);
  }

  public static <K, V> Map<K, V> singletonMap(K key, V value) {
    return Collections.singletonMap(key, value);
  }

  /**
   * A key that is put again keeps its first position and takes the new value.
   */
  public MapBuilder<K, V> put(K key, V value) {
    entries.put(key, value);
    return this;
  }

  /**
   * A null map adds nothing.
   */
  public MapBuilder<K, V> putAll(Map<? extends K, ? extends V> map) {
    if (map != null) {
      entries.putAll(map);
    }
    return this;
  }

  @Override
  protected Map<K, V> buildObject() {
    return new LinkedHashMap<>(entries);
  }
}
