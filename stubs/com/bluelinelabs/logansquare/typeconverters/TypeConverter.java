// Stand-in for LoganSquare's TypeConverter: reads and writes one value type.
package com.bluelinelabs.logansquare.typeconverters;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public interface TypeConverter<T> {

  T parse(JsonParser jsonParser) throws IOException;

  void serialize(T object, String fieldName, boolean writeFieldName, JsonGenerator jsonGenerator)
      throws IOException;
}
