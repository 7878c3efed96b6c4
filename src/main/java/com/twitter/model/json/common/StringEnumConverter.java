/*
 * Converts enum-like values to and from their toString form, mapping unknown strings to a default
 * value.
 */
package com.twitter.model.json.common;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import unnamed.ArrayConversions;
import unnamed.MapBuilder;
import unnamed.NullUtils;

public class StringEnumConverter<T> extends StringBasedTypeConverter<T> {

  private final Map<String,T> valueMap;
  private final T defaultValue;

  public StringEnumConverter(T[] values, T defaultValue) {
    this(ArrayConversions.toList(values), defaultValue);
  }

  protected StringEnumConverter(List<T> values, T defaultValue) {
    MapBuilder<String, T> builder = MapBuilder.create();
    for (T value : values) {
      // The identity check keeps the default out of the table, and parsing its string still
      // returns the default through the fallback; with values [A, B, UNKNOWN] and default UNKNOWN
      // the table is {"A" -> A, "B" -> B}, and both "C" and "UNKNOWN" parse to UNKNOWN.
      if (value != defaultValue) {
        builder.put(value.toString(), value);
      }
    }
    this.valueMap = builder.build();
    this.defaultValue = defaultValue;
  }

  @Override
  public String convertToString(T object) {
    return object.toString();
  }

  @Override
  public T getFromString(String string) {
    return NullUtils.orDefault(valueMap.get(string), defaultValue);
  }

  @Override
  public void serialize(T object, String fieldName, boolean writeFieldName,
                        JsonGenerator jsonGenerator) throws IOException {
    // Writes the name and the string in one call when writeFieldName is set, and a bare string
    // otherwise.
    if (writeFieldName) {
      jsonGenerator.writeStringField(fieldName, convertToString(object));
    } else {
      jsonGenerator.writeString(convertToString(object));
    }
  }
}
