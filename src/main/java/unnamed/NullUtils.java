/*
 * Returns the value unless it is null, and otherwise the given default, which may itself be null.
 */
package unnamed;

public final class NullUtils {

  private NullUtils() {
  }

  public static <T> T orDefault(T value, T defaultValue) {
    return value != null ? value : defaultValue;
  }
}
