/*
 * Pairs a name with a value in final fields; either of them may be null.
 */
package unnamed;

public class NameValuePair<K, V> {

  public final K name;
  public final V value;

  public NameValuePair(K name, V value) {
    this.name = name;
    this.value = value;
  }
}
