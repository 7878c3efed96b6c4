/*
 * isEmpty treats null and "" alike; whitespace-only text is not empty.
 */
package com.twitter.util;

public final class StringChecks {

  private StringChecks() {
  }

  /** Whether the text is null or has no characters. */
  public static boolean isEmpty(String text) {
    return text == null || text.isEmpty();
  }
}
