/*
 * Turns known JSON key strings into IntKey values through a fixed string table, with
 * IntKey.DEFAULT passed first and one shared converter instance kept in CONVERTER.
 */
package com.twitter.model.json.core;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;
import com.twitter.model.json.common.MappedStringConverter;

import java.util.Map;

/**
 * Map certain keys in our JSON objects to int values.
 */
public class IntKeyConverter extends MappedStringConverter<IntKey> {
    public static final StringBasedTypeConverter<IntKey> CONVERTER = new IntKeyConverter();

    public IntKeyConverter() {
        // Several strings share an int: bare_text and TextOnly both give 50, and since IntKey
        // compares by value their results are equal; Bird gives 42, which equals DEFAULT.
        super(IntKey.DEFAULT,
                entry("user_text", 49),
                entry("bare_text", 50),
                entry("Like", 36),
                entry("Follow", 35),
                entry("Conversation", 52),
                entry("TextOnly", 50),
                entry("Moment", 22),
                entry("Pin", 41),
                entry("Bird", 42),
                entry("Feedback", 43),
                entry("Topic", 12),
                entry("List", 24),
                entry("Location", 53),
                entry("Retweet", 13));
    }

    private static Map.Entry<String, IntKey> entry(String s, int i) {
        return MappedStringConverter.entry(s, new IntKey(i));
    }
}
