/*
 * Generates random strings of letters and digits, using one SecureRandom shared by all calls.
 */
package unnamed;

import java.security.SecureRandom;

/**
 * String helpers.
 */
public final class Strings {

  private static final String ALPHABET =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
  private static final SecureRandom RANDOM = new SecureRandom();

  private Strings() {
  }

  /** A random string of letters and digits, e.g. an id of the given length. */
  public static String randomString(int length) {
    StringBuilder builder = new StringBuilder(length);
    for (int i = 0; i < length; i++) {
      // Each character is drawn uniformly from the 62-symbol alphabet. A length of 0 gives an
      // empty string, and a negative length makes the StringBuilder constructor throw.
      builder.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
    }
    return builder.toString();
  }
}
