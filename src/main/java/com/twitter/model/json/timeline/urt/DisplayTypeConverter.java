/*
 * Maps three display type strings to the integers 1 to 3. The value 0 is passed separately, and no
 * string maps to it.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class DisplayTypeConverter extends MappedStringConverter<Integer> {

    public DisplayTypeConverter() {
        super(0,
                entry("Cell", 1),
                entry("Hero", 2),
                entry("CellWithProminentSocialContext", 3));
    }
}
