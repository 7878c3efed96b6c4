package com.twitter.model.json.common;

/**
 * Wrapper class for boolean values. Allows a simple boolean to be deserialized directly
 * by LoganSquare for validity testing. Unlike a nullable boolean, this class carries
 * the validity state of the deserialized value.
 */
public class WrappedBoolean {
  public final boolean value;

  private WrappedBoolean(boolean value) {
    this.value = value;
  }

  public static WrappedBoolean of(boolean value) {
    return new WrappedBoolean(value);
  }

  /**
   * Null means no value was deserialized, so defValue is returned. Otherwise the wrapped value is
   * returned, even when it is false.
   */
  public static boolean valueOr(WrappedBoolean wb, boolean defValue) {
    return wb != null ? wb.value : defValue;
  }
}
