/*
 * Converts between strings and values through a two-way lookup table, and falls back to a default
 * when a string is unknown.
 */
package com.twitter.model.json.common;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

import java.util.AbstractMap;
import java.util.Map;

import unnamed.BidirectionalMap;
import unnamed.NullUtils;

public class MappedStringConverter<T> extends StringBasedTypeConverter<T> {

  private final T defaultValue;
  private final BidirectionalMap<String, T> valueMap;

  public MappedStringConverter(T defaultValue, Map<String, T> valueMap) {
    this.defaultValue = defaultValue;
    this.valueMap = new BidirectionalMap<>(valueMap);
  }

  @SafeVarargs
  public MappedStringConverter(T defaultValue, Map.Entry<String, T>... valueMap) {
    this.defaultValue = defaultValue;
    this.valueMap = new BidirectionalMap<>(valueMap);
  }

  /**
   * Builds immutable entries for the varargs constructor.
   */
  protected static <T> Map.Entry<String, T> entry(String key, T value) {
    return new AbstractMap.SimpleImmutableEntry<String, T>(key, value);
  }

  @Override
  public String convertToString(T object) {
    return valueMap.getKey(object);
  }

  @Override
  public T getFromString(String string) {
    // An unmapped string yields defaultValue; with {"on" -> ON} and default OFF, "maybe" parses as
    // OFF.
    return NullUtils.orDefault(valueMap.get(string), defaultValue);
  }

}
