/*
 * Forwards isTrue to Assertions.check, so both fail the same way on false.
 */
package com.twitter.util;

/**
 * {@link Assertions} under the name some callers use.
 */
public final class Assert {

  private Assert() {
  }

  public static void isTrue(boolean condition) {
    Assertions.check(condition);
  }
}
