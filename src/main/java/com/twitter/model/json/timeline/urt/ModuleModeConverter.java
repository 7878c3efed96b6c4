/*
 * Maps "Basic", "Recommendation" and "Pivot" to 1, 2 and 3. The value 0 is passed separately and
 * has no string.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class ModuleModeConverter extends MappedStringConverter<Integer> {

    public ModuleModeConverter() {
        super(0,
                entry("Basic", 1),
                entry("Recommendation", 2),
                entry("Pivot", 3));
    }
}
