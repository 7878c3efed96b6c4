/*
 * Fills or removes a literal placeholder string in text.
 */
package com.twitter.util;

import android.text.SpannableStringBuilder;

public final class PlaceholderUtils {

  private PlaceholderUtils() {
  }

  /**
   * The text with its i-th placeholder replaced by args[i], spans kept; placeholders past the
   * last argument stay.
   */
  public static CharSequence fill(Object[] args, String text, String placeholder) {
    SpannableStringBuilder filled = new SpannableStringBuilder(text);
    int from = 0;
    for (Object arg : args) {
      // Searching from after the last inserted value keeps placeholders inside an argument from
      // being filled. For example, "%s + %s" with args ["a"] gives "a + %s".
      int at = filled.toString().indexOf(placeholder, from);
      if (at < 0) {
        break;
      }
      // Non-text arguments go through String.valueOf, so null becomes "null"; spanned arguments
      // keep their spans.
      CharSequence value = arg instanceof CharSequence ? (CharSequence) arg : String.valueOf(arg);
      filled.replace(at, at + placeholder.length(), value);
      from = at + value.length();
    }
    return filled;
  }

  /** The text without its placeholders. */
  public static CharSequence strip(String text, String placeholder) {
    return text.replace(placeholder, "");
  }
}
