package com.twitter.model.json.common;

import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Map;

import unnamed.MapBuilder;

/**
 * A string to T map converter.
 */
public abstract class StringMapConverter<T> extends ParseOnlyConverter<Map<String, T>> {

  private final ValueParser<T> valueParser;

  protected StringMapConverter(final TypeConverter<T> valueConverter) {
    this(new ValueParser<T>() {
      @Override
      public T parse(JsonParser jp) throws IOException {
        return valueConverter.parse(jp);
      }
    });
  }

  /**
   * JsonModel classes are parsed through parseAs, so the map holds the JsonModel itself, not its
   * resolved value.
   */
  protected StringMapConverter(final Class<T> cls) {
    this(new ValueParser<T>() {
      @Override
      public T parse(JsonParser jp) throws IOException {
        return JsonModelUtils.parseAs(jp, cls);
      }
    });
  }

  protected StringMapConverter(ValueParser<T> valueParser) {
    this.valueParser = valueParser;
  }

  /**
   * Reads one {"key": ..., "value": ...} object from the array form. It returns a one-entry map
   * only when "key" comes before "value"; otherwise it returns null.
   */
  private Map<String, T> parseObjectEntry(JsonParser jp) throws IOException {
    // Handle the unexpected case of a list containing a map
    if (jp.currentToken() != JsonToken.START_OBJECT) {
      // Any token other than START_OBJECT is passed to skipChildren() and contributes no entry.
      jp.skipChildren();
      return null;
    }

    String key = null;
    T value;

    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.currentName();
      jp.nextToken(); // Move to the field's value token

      switch (fieldName) {
        case "key":
          key = jp.getValueAsString();
          break;
        case "value":
          value = valueParser.parse(jp);
          if (key != null) {
            return MapBuilder.singletonMap(key, value);
          }
          break;
        default:
          // Unknown field
          jp.skipChildren(); // Skip the unknown field's children
      }
    }
    return null;
  }

  /**
   * Array form: each object element adds at most one entry, and non-object elements are ignored.
   * The loop stops at END_ARRAY or at a null token.
   */
  private Map<String, T> parseArrayEntries(JsonParser jp) throws IOException {
    MapBuilder<String, T> map = MapBuilder.create();
    if (jp.currentToken() == JsonToken.START_ARRAY) {
      for (JsonToken token = jp.nextToken(); token != null && token != JsonToken.END_ARRAY; token = jp.nextToken()) {
        switch (token) {
          case START_OBJECT:
            map.putAll(parseObjectEntry(jp));
            break;
        }
      }
    }
    return map.build();
  }

  /**
   * Overrides default parse method in order to handle array entries.
   *
   * @param jp The {@code JsonParser} to parse.
   * @return The parsed map, or null if there was no map to parse.
   */
  @Override
  public final Map<String, T> parse(JsonParser jp) throws IOException {
    JsonToken currentToken = jp.currentToken();
    // The object form parses as an ordinary string-keyed map and the array form as key/value entry
    // objects. Any other token gives null.
    if (currentToken == JsonToken.START_OBJECT) {
      return JsonModelUtils.parseMap(jp, valueParser);
    } else if (currentToken == JsonToken.START_ARRAY) {
      return parseArrayEntries(jp);
    }
    return null;
  }
}
