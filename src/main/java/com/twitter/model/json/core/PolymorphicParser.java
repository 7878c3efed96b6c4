package com.twitter.model.json.core;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.twitter.model.json.common.ParseOnlyConverter;
import com.twitter.model.json.common.TokenPushbackParser;
import com.twitter.util.errorreporter.ErrorReporter;

import java.io.IOException;

import unnamed.Func;

/**
 * Picks the concrete parser through the resolver. It keys on the field name when that field holds
 * an object, and otherwise on the string read at "__typename". It returns null when the first
 * token from nextToken() is not FIELD_NAME.
 */
public class PolymorphicParser<T> extends ParseOnlyConverter<T> {

    private final PolymorphicResolver<T> resolver;

    public PolymorphicParser(PolymorphicResolver<T> resolver) {
        this.resolver = resolver;
    }

    @Override
    public T parse(JsonParser jsonParser) throws IOException {
        T instance = null;

        JsonToken token = jsonParser.nextToken();
        if (token != null && token == JsonToken.FIELD_NAME) {
            String fieldName = jsonParser.currentName();
            token = jsonParser.nextToken();

            //Do a sanity check: either token is an object, or we are on top of the __typename field.
            if (token != JsonToken.START_OBJECT && !"__typename".equals(fieldName)) {
                ErrorReporter.report(new IllegalStateException("Json parser should either be an object or typename should be the first key."));
                jsonParser.skipChildren(); // So just skip this field.
            }

            // An object value is resolved by field name. An unknown name is skipped whole, and
            // the result stays null.
            if (token == JsonToken.START_OBJECT) {
                Func<JsonParser, T> objectParser = resolver.forFieldName(fieldName);
                if (objectParser != null) {
                    instance = objectParser.apply(jsonParser);
                } else {
                    jsonParser.skipChildren();
                }
            } else if ("__typename".equals(fieldName)) {
                // The string from getText() is resolved as a type name. START_OBJECT is pushed back
                // so the chosen parser starts on an object again. This branch returns early and
                // never reaches the trailing nextToken().
                String typeName = jsonParser.getText();
                Func<JsonParser, T> objectParser = resolver.forTypeName(typeName);
                if (objectParser != null) {
                    return objectParser.apply(new TokenPushbackParser(jsonParser).pushToken(JsonToken.START_OBJECT));
                } else {
                    jsonParser.skipChildren();
                }
            }

            // consume the last token, which is the end of this
            jsonParser.nextToken();
        }

        return instance;
    }
}
