/*
 * The returned function keeps the value itself, so every call returns that same instance, null
 * included.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class FunctionUtils {

  private FunctionUtils() {
  }

  /** A function that gives the value whatever its input. */
  public static <T> Function<Object, T> constant(T value) {
    return input -> value;
  }
}
