/*
 * Holds two lookup tables from name to parser, one keyed by wrapper field name and one by type
 * name. The Builder fills them, build() hands them to the constructor, and after that lookups only
 * read them.
 */
package com.twitter.model.json.core;

import com.fasterxml.jackson.core.JsonParser;

import java.util.HashMap;
import java.util.Map;

import unnamed.Func;

/**
 * Finds the parser of a polymorphic value, either by the name of the field that wraps it or by
 * its "__typename".
 */
public class PolymorphicResolver<T> {

    private final Map<String, Func<JsonParser, T>> fieldParsers;
    private final Map<String, Func<JsonParser, T>> typeParsers;

    protected PolymorphicResolver(Builder<T> builder) {
        // Copies the builder's maps, so parsers added to the builder after build() never reach
        // this resolver.
        fieldParsers = new HashMap<>(builder.fieldParsers);
        typeParsers = new HashMap<>(builder.typeParsers);
    }

    /** The parser for a value wrapped in this field, or null. */
    public Func<JsonParser, T> forFieldName(String fieldName) {
        // Unknown names give null, as HashMap.get does for absent keys, so callers must check
        // before parsing.
        return fieldParsers.get(fieldName);
    }

    /** The parser for a value of this "__typename", or null. */
    public Func<JsonParser, T> forTypeName(String typeName) {
        return typeParsers.get(typeName);
    }

    public static class Builder<T> {
        protected final Map<String, Func<JsonParser, T>> fieldParsers = new HashMap<>();
        protected final Map<String, Func<JsonParser, T>> typeParsers = new HashMap<>();

        /** Registers the parser under one name, both as wrapper field and as type name. */
        public Builder<T> add(String name, Func<JsonParser, T> parser) {
            // A name already present is overwritten in both maps, so the last add for a name wins.
            fieldParsers.put(name, parser);
            typeParsers.put(name, parser);
            return this;
        }

        public PolymorphicResolver<T> build() {
            return new PolymorphicResolver<>(this);
        }
    }
}
