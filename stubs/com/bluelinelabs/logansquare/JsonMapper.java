// Stand-in for LoganSquare's JsonMapper: reads and writes one model class.
package com.bluelinelabs.logansquare;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Only the two abstract methods; LoganSquare's JsonMapper also has parse(String) and serialize(T).
 */
public abstract class JsonMapper<T> {

  public abstract T parse(JsonParser jsonParser) throws IOException;

  public abstract void serialize(T object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException;
}
