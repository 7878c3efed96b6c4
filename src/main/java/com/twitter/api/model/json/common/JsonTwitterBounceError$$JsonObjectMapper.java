package com.twitter.api.model.json.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class JsonTwitterBounceError$$JsonObjectMapper extends JsonMapper<JsonTwitterBounceError> {
  public static JsonTwitterBounceError _parse(JsonParser jsonParser) throws IOException {
    JsonTwitterBounceError instance = new JsonTwitterBounceError();
    if (jsonParser.i() == null) {
      jsonParser.b0();
    }
    // Non-object input returns null, not an instance with default fields.
    if (jsonParser.i() != JsonToken.START_OBJECT) {
      jsonParser.f0();
      return null;
    }
    // Keys without a branch in parseField are ignored.
    while (jsonParser.b0() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.h();
      jsonParser.b0();
      parseField(instance, fieldName, jsonParser);
      jsonParser.f0();
    }
    return instance;
  }

  public static void _serialize(JsonTwitterBounceError object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.t0();
    }

    // All three keys are written on every call, even when a string field is null. The outer mapper
    // instead skips a null bounceError.
    jsonGenerator.w0("bounce_deeplink", object.bounceDeeplink);
    jsonGenerator.w0("bounce_location", object.bounceLocation);
    jsonGenerator.Z("sub_error_code", object.subErrorCode);
    if (writeStartAndEnd) {
      jsonGenerator.u();
    }
  }

  /**
   * These keys must equal the ones written in _serialize, or a round trip drops that field.
   */
  public static void parseField(JsonTwitterBounceError instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bounce_deeplink".equals(fieldName)) {
      instance.bounceDeeplink = jsonParser.X(null);
    } else if ("bounce_location".equals(fieldName)) {
      instance.bounceLocation = jsonParser.X(null);
    } else if ("sub_error_code".equals(fieldName)) {
      instance.subErrorCode = jsonParser.K();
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
