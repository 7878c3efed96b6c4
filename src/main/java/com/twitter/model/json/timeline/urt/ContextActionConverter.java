/*
 * Maps context action strings to IntHolder boxes and also exposes one shared converter instance as
 * a static field.
 */
package com.twitter.model.json.timeline.urt;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;
import com.twitter.model.json.common.MappedStringConverter;

import java.util.Map;

public class ContextActionConverter extends MappedStringConverter<IntHolder> {

    public static final StringBasedTypeConverter<IntHolder> converter = new ContextActionConverter();

    public ContextActionConverter() {
        // IntHolder.DEFAULT holds 2, the same value as "Suggest". IntHolder compares by value, so
        // the two are equal.
        super(IntHolder.DEFAULT,
                entry("Expand", 1),
                entry("Replace", 0),
                entry("Suggest", 2));
    }

    /**
     * Because this takes an int, calls such as entry("Expand", 1) in the constructor bind here
     * without boxing. They get an IntHolder instead of going to the base class's entry.
     */
    private static Map.Entry<String, IntHolder> entry(String key, int value) {
        return MappedStringConverter.entry(key, new IntHolder(value));
    }
}
