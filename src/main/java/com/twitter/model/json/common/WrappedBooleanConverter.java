/*
 * Maps JSON booleans to WrappedBoolean objects and back, by creating the wrapper or reading its
 * value.
 */
package com.twitter.model.json.common;

import com.bluelinelabs.logansquare.typeconverters.BooleanBasedTypeConverter;

public class WrappedBooleanConverter extends BooleanBasedTypeConverter<WrappedBoolean> {
  @Override
  public boolean convertToBoolean(WrappedBoolean value) {
    return value.value;
  }

  @Override
  public WrappedBoolean getFromBoolean(boolean bool) {
    return WrappedBoolean.of(bool);
  }
}
