/*
 * Maps "Pivot" to 1 and "InlineHeader" to 2. The value -1 is passed separately, and no string maps
 * to it.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class HeaderStyleConverter extends MappedStringConverter<Integer> {

    public HeaderStyleConverter() {
        super(-1,
                entry("Pivot", 1),
                entry("InlineHeader", 2)
                );
    }
}
