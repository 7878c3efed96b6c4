/*
 * Reads and writes JsonTwitterBounceError as a flat JSON object with the keys bounce_deeplink,
 * bounce_location and sub_error_code. It walks the tokens the same way as the extensions mapper,
 * which calls this class's _parse and _serialize for its "bounce" value.
 */
package com.twitter.api.model.json.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class JsonTwitterBounceError$$JsonObjectMapper extends JsonMapper<JsonTwitterBounceError> {
  public static JsonTwitterBounceError _parse(JsonParser jsonParser) throws IOException {
    JsonTwitterBounceError instance = new JsonTwitterBounceError();
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.currentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  public static void _serialize(JsonTwitterBounceError object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null strings are still written, as JSON null, so the output always contains all three keys.
    jsonGenerator.writeStringField("bounce_deeplink", object.bounceDeeplink);
    jsonGenerator.writeStringField("bounce_location", object.bounceLocation);
    // subErrorCode is a primitive int, so a key that was missing when parsing leaves it at 0, and
    // it is written back as 0.
    jsonGenerator.writeNumberField("sub_error_code", object.subErrorCode);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public static void parseField(JsonTwitterBounceError instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bounce_deeplink".equals(fieldName)) {
      // A scalar is returned as text, so 42 gives "42". A JSON null, or an object or array, gives
      // the null default.
      instance.bounceDeeplink = jsonParser.getValueAsString(null);
    } else if ("bounce_location".equals(fieldName)) {
      instance.bounceLocation = jsonParser.getValueAsString(null);
    } else if ("sub_error_code".equals(fieldName)) {
      // A numeric string such as "7" gives 7, and a value that cannot be converted gives 0.
      instance.subErrorCode = jsonParser.getValueAsInt();
    }
  }

  @Override
  public JsonTwitterBounceError parse(JsonParser jsonParser) throws IOException {
    return _parse(jsonParser);
  }

  @Override
  public void serialize(JsonTwitterBounceError object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    _serialize(object, jsonGenerator, writeStartAndEnd);
  }
}
