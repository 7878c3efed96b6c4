/*
 * Maps "SingleStateDefault" to 1 and "DoubleStateDefault" to 2. The value 0 is passed separately
 * and has no string.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class ToggleStateConverter extends MappedStringConverter<Integer> {
    public ToggleStateConverter() {
        super(0,
                entry("SingleStateDefault", 1),
                entry("DoubleStateDefault", 2));
    }
}
