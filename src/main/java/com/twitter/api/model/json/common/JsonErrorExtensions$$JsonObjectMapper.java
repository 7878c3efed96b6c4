/*
 * Reads and writes the JSON form of JsonErrorExtensions with Jackson's streaming parser and
 * generator. Its one known key, "bounce", is handed to JsonTwitterBounceError's mapper for both
 * reading and writing. The instance methods parse and serialize only forward to the static _parse
 * and _serialize, so other mappers can also call the static ones directly for nested values.
 */
package com.twitter.api.model.json.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class JsonErrorExtensions$$JsonObjectMapper extends JsonMapper<JsonErrorExtensions> {
  public static JsonErrorExtensions _parse(JsonParser jsonParser) throws IOException {
    JsonErrorExtensions instance = new JsonErrorExtensions();
    // A parser that has not been advanced yet has no current token, so it is stepped once onto the
    // first token.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object is skipped and yields null rather than an empty instance.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.currentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // When the field value is an object or array that parseField did not read, this skips past
      // it so the loop resumes at the next key. After a nested object has been read, the parser
      // sits on its END_OBJECT, so this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public static void _serialize(JsonErrorExtensions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null bounceError writes nothing, so the "bounce" key is left out entirely instead of being
    // written as null.
    if (object.bounceError != null) {
      jsonGenerator.writeFieldName("bounce");
      JsonTwitterBounceError$$JsonObjectMapper._serialize(object.bounceError, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public static void parseField(JsonErrorExtensions instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys other than "bounce" are ignored.
    if ("bounce".equals(fieldName)) {
      instance.bounceError = JsonTwitterBounceError$$JsonObjectMapper._parse(jsonParser);
    }
  }

  @Override
  public JsonErrorExtensions parse(JsonParser jsonParser) throws IOException {
    return _parse(jsonParser);
  }

  @Override
  public void serialize(JsonErrorExtensions object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    _serialize(object, jsonGenerator, writeStartAndEnd);
  }
}
