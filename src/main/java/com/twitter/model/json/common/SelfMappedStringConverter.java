/*
 * String converter whose accepted values map to themselves, with any other input mapped to the
 * default.
 */
package com.twitter.model.json.common;

import java.util.Map;

import unnamed.MapBuilder;

/**
 * This class assumes map keys match valueMap string representation.
 */
public class SelfMappedStringConverter extends MappedStringConverter<String> {

  public SelfMappedStringConverter(String defaultValue, String ... acceptedValues) {
    super(defaultValue, buildMap(acceptedValues));
  }

  private static Map<String, String> buildMap(String ... acceptedValues) {
    MapBuilder<String, String> builder = MapBuilder.withExpectedSize(acceptedValues.length);
    for (String value : acceptedValues) {
      // With ("none", "a", "b") the table is {a -> a, b -> b}, so "c" parses as "none".
      builder.put(value, value);
    }
    return builder.build();
  }
}
