/*
 * Maps "IncentiveFocus" to 1 and "TopicFocus" to 2. The value 0 is passed separately, and no
 * string maps to it.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class FocusTypeConverter extends MappedStringConverter<Integer> {

    public FocusTypeConverter() {
        super(0,
                entry("IncentiveFocus", 1),
                entry("TopicFocus", 2));
    }
}
