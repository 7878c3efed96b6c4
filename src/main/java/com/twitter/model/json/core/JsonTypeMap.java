/*
 * Builds a PolymorphicResolver where each registration names a wrapper field and a type name
 * separately. Values found by type name may use a parser other than the field one. The builder
 * adapts each Transformer into the resolver's Func maps, and build() copies them into a
 * JsonTypeMap.
 */
package com.twitter.model.json.core;

import com.fasterxml.jackson.core.JsonParser;

import unnamed.Transformer;

/**
 * A {@link PolymorphicResolver} whose values are registered under a wrapper field name and a
 * separate "__typename".
 */
public class JsonTypeMap<T> extends PolymorphicResolver<T> {

    protected JsonTypeMap(Builder<T> builder) {
        super(builder);
    }

    public static class Builder<T> extends PolymorphicResolver.Builder<T> {

        public Builder<T> add(String fieldName, String typeName,
                Transformer<JsonParser, ? extends T> parser) {
            // Registers one parser under both keys. This makes add the common case of
            // addWithTypenameParser.
            return addWithTypenameParser(fieldName, typeName, parser, parser);
        }

        /** Values found by type name are read with their own parser. */
        public Builder<T> addWithTypenameParser(String fieldName, String typeName,
                Transformer<JsonParser, ? extends T> fieldParser,
                Transformer<JsonParser, ? extends T> typenameParser) {
            // A method reference on a null parser throws NullPointerException here, when it is
            // registered, not later during parsing.
            fieldParsers.put(fieldName, fieldParser::transform);
            typeParsers.put(typeName, typenameParser::transform);
            return this;
        }

        @Override
        public JsonTypeMap<T> build() {
            return new JsonTypeMap<>(this);
        }
    }
}
