/*
 * Re-serializes whatever JSON value the parser currently sits on into a compact string and wraps
 * it in RawJson. writeValue dispatches on the token, while writeObject and writeArray recurse
 * through writeField and writeValue, advancing the shared parser and appending to one
 * StringBuilder.
 */
package com.twitter.model.json.core;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.twitter.model.json.common.InvalidJsonFormatException;
import com.twitter.model.json.common.ParseOnlyConverter;
import com.twitter.util.Assertions;

import java.io.IOException;

import org.json.JSONObject;

import unnamed.RawJson;

/**
 * Parses the raw JSON into a {@link RawJson} object. The raw JSON is
 * not parsed further.
 */
public final class RawJsonParser extends ParseOnlyConverter<RawJson> {

    private static void writeArray(JsonParser jsonParser, StringBuilder builder) throws IOException {
        Assertions.check(jsonParser.currentToken() == JsonToken.START_ARRAY);
        builder.append(jsonParser.getText());

        // Each element is written and then followed by a comma; the loop ends with the parser on
        // END_ARRAY, whose text closes the array.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            writeValue(jsonParser, builder);
            builder.append(",");
        }
        // Drops the trailing comma; for an empty array the last char is the opening bracket, so []
        // stays intact, while [1,2] builds [1,2, and trims to [1,2 before the bracket.
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.deleteCharAt(builder.length() - 1);
        }
        builder.append(jsonParser.getText());
    }

    private static void writeValue(JsonParser jsonParser, StringBuilder builder) throws IOException {
        switch (jsonParser.currentToken()) {
            case START_OBJECT:
                writeObject(jsonParser, builder);
                break;
            case START_ARRAY:
                writeArray(jsonParser, builder);
                break;
            case VALUE_STRING:
                // Strings are re-quoted and escaped by JSONObject.quote rather than copied as raw
                // text.
                builder.append(JSONObject.quote(jsonParser.getValueAsString()));
                break;
            case VALUE_TRUE:
            case VALUE_FALSE:
                builder.append(jsonParser.getBooleanValue());
                break;
            case VALUE_NUMBER_INT:
            case VALUE_NUMBER_FLOAT:
                builder.append(jsonParser.getValueAsString());
                break;
            case VALUE_NULL:
                builder.append("null");
                break;
            // Any other token, such as a field name or end marker met where a value belongs,
            // aborts with InvalidJsonFormatException.
            default:
                throw new InvalidJsonFormatException("Unsupported JsonToken: " + jsonParser.currentToken());
        }
    }

    private static void writeField(JsonParser jsonParser, StringBuilder builder) throws IOException {
        Assertions.check(jsonParser.currentToken() == JsonToken.FIELD_NAME);
        builder.append(JSONObject.quote(jsonParser.getText()));
        builder.append(":");
        // Advances from the field name onto its value token before writing it.
        jsonParser.nextToken();
        writeValue(jsonParser, builder);
    }

    private static void writeObject(JsonParser jsonParser, StringBuilder builder) throws IOException {
        Assertions.check(jsonParser.currentToken() == JsonToken.START_OBJECT);
        builder.append(jsonParser.getText());

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            writeField(jsonParser, builder);
            builder.append(",");
        }
        // Same trailing-comma trim as for arrays; an empty object stays {}.
        if (builder.charAt(builder.length() - 1) == ',') {
            builder.deleteCharAt(builder.length() - 1);
        }
        builder.append(jsonParser.getText());
    }

    @Override
    public RawJson parse(JsonParser jsonParser) throws IOException {
        // When hasCurrentToken() is false, nothing is built and null is returned.
        if (!jsonParser.hasCurrentToken()) {
            return null;
        }

        // The parser ends on the value's last token, either its closing token or the scalar
        // itself, and is not advanced past it.
        StringBuilder builder = new StringBuilder();
        writeValue(jsonParser, builder);

        return new RawJson(builder.toString());
    }
}
