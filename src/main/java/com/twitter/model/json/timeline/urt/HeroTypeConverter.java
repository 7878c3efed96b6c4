/*
 * Maps "Default" to 1 and "Hero" to 2. The string "Default" gives 1, not the separately passed 0.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class HeroTypeConverter extends MappedStringConverter<Integer> {

    public HeroTypeConverter() {
        super(0,
                entry("Default", 1),
                entry("Hero", 2));
    }
}
