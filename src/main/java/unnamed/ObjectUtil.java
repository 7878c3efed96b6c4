/*
 * Static helpers that either reject null with NullPointerException or replace it with a default
 * through NullUtils.
 */
package unnamed;

/**
 * Null checks for model constructors.
 */
public final class ObjectUtil {

  private ObjectUtil() {
  }

  /** The value itself; a null value throws NullPointerException. */
  public static <T> T require(T value) {
    if (value == null) {
      throw new NullPointerException("Required value is null");
    }
    return value;
  }

  public static String requireString(String value) {
    // The same check as require, typed to String.
    return require(value);
  }

  public static <T> T orDefault(T value, T defaultValue) {
    return NullUtils.orDefault(value, defaultValue);
  }
}
