/*
 * Maps the strings "DownArrow", "UpArrow" and "None" to ArrowDirection constants.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;
import com.twitter.model.timeline.ArrowDirection;

public class ArrowDirectionConverter extends MappedStringConverter<ArrowDirection> {

    public ArrowDirectionConverter() {
        // NONE is both the separate first argument and the target of "None", so that string and
        // the first argument name the same constant.
        super(ArrowDirection.NONE,
                entry("DownArrow", ArrowDirection.DOWNARROW),
                entry("UpArrow", ArrowDirection.UPARROW),
                entry("None", ArrowDirection.NONE));
    }
}
