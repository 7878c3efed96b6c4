/*
 * Abstract LoganSquare converter for JSON arrays whose elements are handled by a supplied element
 * converter. parse walks the tokens between START_ARRAY and END_ARRAY and hands each non-null
 * element to that converter, while serialize opens an array and does the same for each non-null
 * item.
 */
package com.twitter.model.json.common;

import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.twitter.util.errorreporter.ErrorReporter;

import java.io.IOException;
import java.util.List;

import unnamed.ListBuilder;

public abstract class ListConverter<T> implements TypeConverter<List<T>> {

  private final TypeConverter<T> elementConverter;

  protected ListConverter(TypeConverter<T> elementConverter) {
    this.elementConverter = elementConverter;
  }

  @Override
  public List<T> parse(JsonParser jsonParser) throws IOException {
    ListBuilder<T> collector = ListBuilder.create();
    // Any token from currentToken() other than START_ARRAY yields an empty list, not an error.
    JsonToken currentToken = jsonParser.currentToken();

    if (currentToken == JsonToken.START_ARRAY) {
      // Each nextToken lands on the first token of an element, and the element converter has to
      // consume that whole element so the loop resumes at the next one; for [1,null,2] the result
      // is [1,2] and one exception is logged.
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
          collector.add(elementConverter.parse(jsonParser));
        } else {
          ErrorReporter.logException(new IllegalStateException("ListConverter ignored a NULL JSON value"));
        }
      }
    }

    return collector.build();
  }

  @Override
  public void serialize(List<T> list, String fieldName, boolean writeFieldName, JsonGenerator generator)
      throws IOException {
    generator.writeArrayFieldStart(fieldName);
    for (T item : list) {
      if (item != null) {
        // Elements get a null name and writeFieldName false, so they are written without keys.
        elementConverter.serialize(item, null, false, generator);
      } else {
        // Null items go through writeNull(), so the element converter is never given null.
        generator.writeNull();
      }
    }
    generator.writeEndArray();
  }
}
