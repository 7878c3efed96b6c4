/*
 * Maps four button style strings to the integers 1 through 4. The value 0 is passed separately and
 * has no string entry.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class ButtonStyleConverter extends MappedStringConverter<Integer> {

    public ButtonStyleConverter() {
        super(0,
                entry("Basic", 1),
                entry("Pill", 2),
                entry("NoIcon", 3),
                entry("PillWithoutActionIcon", 4)
        );
    }
}
