/*
 * Makes the same null-or-default choice as NullUtils.orDefault, under the name defaultIfNull.
 */
package unnamed;

public final class ObjectUtils {

  private ObjectUtils() {
  }

  public static <T> T defaultIfNull(T value, T defaultValue) {
    return NullUtils.orDefault(value, defaultValue);
  }
}
