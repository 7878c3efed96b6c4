/*
 * Throws IllegalStateException on a false condition, whether or not JVM assertions are enabled.
 */
package com.twitter.util;

public final class Assertions {

  private Assertions() {
  }

  /** Fails when the condition does not hold. */
  public static void check(boolean condition) {
    if (!condition) {
      throw new IllegalStateException("Assertion failed");
    }
  }
}
