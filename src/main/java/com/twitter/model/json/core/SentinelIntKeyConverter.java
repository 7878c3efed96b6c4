/*
 * Maps the key strings status and user to SentinelIntKey values 1 and 2, with
 * SentinelIntKey.DEFAULT (-1) passed first and one shared instance exposed as CONVERTER.
 */
package com.twitter.model.json.core;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;
import com.twitter.model.json.common.MappedStringConverter;

import java.util.Map;

/**
 * Map certain keys in our JSON objects to int values.
 */
public class SentinelIntKeyConverter extends MappedStringConverter<SentinelIntKey> {
    public static final StringBasedTypeConverter<SentinelIntKey> CONVERTER = new SentinelIntKeyConverter();

    public SentinelIntKeyConverter() {
        super(SentinelIntKey.DEFAULT,
                entry("status", 1),
                entry("user", 2));
    }

    /**
     * Builds a fresh SentinelIntKey per entry; equality still holds by value.
     */
    private static Map.Entry<String, SentinelIntKey> entry(String s, int i) {
        return MappedStringConverter.entry(s, new SentinelIntKey(i));
    }
}
