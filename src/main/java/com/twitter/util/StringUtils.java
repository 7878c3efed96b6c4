/*
 * Small string helpers: capitalize and join throw on null input, while contentEquals accepts
 * nulls.
 */
package com.twitter.util;

public final class StringUtils {

  private StringUtils() {
  }

  /** The string with its first character in upper case; "" stays "". */
  public static String capitalize(String text) {
    // Only the first UTF-16 char is changed, so "hello" becomes "Hello".
    return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
  }

  public static String join(CharSequence separator, String[] parts) {
    return String.join(separator, parts);
  }

  /** Whether both hold the same characters; two nulls are equal. */
  public static boolean contentEquals(CharSequence first, CharSequence second) {
    // For example, null and "" differ, and a StringBuilder holding "ab" equals "ab".
    return first == null ? second == null : second != null && first.toString().contentEquals(second);
  }
}
