/*
 * Maps density strings to the integers 1 to 3. The separate first argument, 2, equals the value
 * for "Compact".
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class DensityConverter extends MappedStringConverter<Integer> {

    public DensityConverter() {
        super(2,
                entry("Normal", 1),
                entry("Compact", 2),
                entry("Large", 3)
        );
    }
}
