// Stand-in for LoganSquare's StringBasedTypeConverter: a value kept as a JSON string.
package com.bluelinelabs.logansquare.typeconverters;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public abstract class StringBasedTypeConverter<T> implements TypeConverter<T> {

  public abstract T getFromString(String string);

  public abstract String convertToString(T object);

  @Override
  public T parse(JsonParser jsonParser) throws IOException {
    return getFromString(jsonParser.getValueAsString(null));
  }

  @Override
  public void serialize(T object, String fieldName, boolean writeFieldName,
      JsonGenerator jsonGenerator) throws IOException {
    if (writeFieldName) {
      jsonGenerator.writeStringField(fieldName, convertToString(object));
    } else {
      jsonGenerator.writeString(convertToString(object));
    }
  }
}
