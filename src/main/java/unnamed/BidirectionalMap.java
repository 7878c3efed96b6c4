/*
 * Keeps two HashMaps filled together at construction, one from key to value and one from value to
 * key, and never changes them after. For each entry the forward map takes the latest value, while
 * the reverse map keeps the first key seen for a value.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A map that is also looked up from value to key. Where several keys hold one value, the reverse
 * lookup gives the first of them.
 */
public final class BidirectionalMap<K, V> {

  private final Map<K, V> forward = new HashMap<>();
  private final Map<V, K> reverse = new HashMap<>();

  public BidirectionalMap(Map<K, V> map) {
    this(map.entrySet());
  }

  /**
   * SafeVarargs holds because the array is only read through Arrays.asList.
   */
  @SafeVarargs
  public BidirectionalMap(Map.Entry<K, V>... entries) {
    this(Arrays.asList(entries));
  }

  public BidirectionalMap(Iterable<? extends Map.Entry<K, V>> entries) {
    for (Map.Entry<K, V> entry : entries) {
      forward.put(entry.getKey(), entry.getValue());
      // putIfAbsent keeps the first key: entries (a,1) then (b,1) give get(b)=1 but getKey(1)=a.
      reverse.putIfAbsent(entry.getValue(), entry.getKey());
    }
  }

  public V get(K key) {
    return forward.get(key);
  }

  public K getKey(V value) {
    // Null for a value no entry holds.
    return reverse.get(value);
  }

  public K keyOf(V value) {
    return getKey(value);
  }
}
