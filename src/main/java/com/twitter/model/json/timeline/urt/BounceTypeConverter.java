/*
 * Maps the string "Bounce" to the integer 1. The value 0 is handed to the base class separately
 * and has no string.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class BounceTypeConverter extends MappedStringConverter<Integer> {

    public BounceTypeConverter() {
        super(0,
                entry("Bounce", 1));
    }
}
