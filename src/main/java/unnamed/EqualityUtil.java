/*
 * Thin wrappers over Kotlin's areEqual and the JDK's hashing, so two nulls compare equal and a
 * null hashes to 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality and hashing for the models' equals and hashCode.
 */
public final class EqualityUtil {

  private EqualityUtil() {
  }

  public static boolean areEqual(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static int hash(Object... values) {
    return Arrays.hashCode(values);
  }

  /** 0 for null. */
  public static int hashOf(Object value) {
    return value != null ? value.hashCode() : 0;
  }

  public static int hashPair(int first, Object second) {
    // Chains hashes with the usual multiplier 31: hashPair(1, null) is 31, and hashPair(2, x) is
    // 62 plus x's hash.
    return 31 * first + hashOf(second);
  }

  public static int hashOfLong(long value) {
    return Long.hashCode(value);
  }

  public static int hashOfList(List<?> list) {
    // Same as hashOf: a null list gives 0, otherwise the list's own element-based hash.
    return hashOf(list);
  }
}
