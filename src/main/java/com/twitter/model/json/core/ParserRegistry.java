/*
 * Has the same resolver shape as JsonTypeMap, but registrations take a ModelAdapter whose apply is
 * adapted to the resolver's Func. One parser always serves both the field name and the type name.
 */
package com.twitter.model.json.core;

import com.fasterxml.jackson.core.JsonParser;

import unnamed.ModelAdapter;

/**
 * A {@link PolymorphicResolver} whose values are registered under a wrapper field name and a
 * separate "__typename". A field name may be registered again with another type name; the later
 * parser then serves that field.
 */
public class ParserRegistry<T> extends PolymorphicResolver<T> {

    protected ParserRegistry(Builder<T> builder) {
        super(builder);
    }

    public static class Builder<T> extends PolymorphicResolver.Builder<T> {

        public Builder<T> add(String fieldName, String typeName,
                ModelAdapter<JsonParser, ? extends T> parser) {
            // Both puts overwrite any earlier parser under the same key. That is how a field name
            // registered again comes to use the later parser.
            fieldParsers.put(fieldName, parser::apply);
            typeParsers.put(typeName, parser::apply);
            return this;
        }

        @Override
        public ParserRegistry<T> build() {
            return new ParserRegistry<>(this);
        }
    }
}
