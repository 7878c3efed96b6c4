/*
 * Maps "Cell" to 1 and "PreviewCard" to 2. The value 0 is passed separately and has no string.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class PreviewTypeConverter extends MappedStringConverter<Integer> {

    public PreviewTypeConverter() {
        super(0,
                entry("Cell", 1),
                entry("PreviewCard", 2));
    }
}
