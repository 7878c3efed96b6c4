/*
 * Wraps a JSON string in a final field; nothing here parses it.
 */
package unnamed;

/**
 * JSON text kept as it is, unparsed.
 */
public final class RawJson {
  public final String json;

  public RawJson(String json) {
    this.json = json;
  }
}
