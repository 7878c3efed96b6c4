// Stand-in for LoganSquare's BooleanBasedTypeConverter: a value kept as a JSON boolean.
package com.bluelinelabs.logansquare.typeconverters;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public abstract class BooleanBasedTypeConverter<T> implements TypeConverter<T> {

  public abstract T getFromBoolean(boolean bool);

  public abstract boolean convertToBoolean(T object);

  @Override
  public T parse(JsonParser jsonParser) throws IOException {
    return jsonParser.currentToken() == JsonToken.VALUE_NULL ? null : getFromBoolean(jsonParser.getBooleanValue());
  }

  @Override
  public void serialize(T object, String fieldName, boolean writeFieldName,
      JsonGenerator jsonGenerator) throws IOException {
    if (writeFieldName) {
      jsonGenerator.writeFieldName(fieldName);
    }
    jsonGenerator.writeObject(convertToBoolean(object));
  }
}
