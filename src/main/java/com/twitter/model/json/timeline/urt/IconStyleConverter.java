/*
 * Maps icon style strings to 0 through 2. The separately passed 0 equals the value for "Icon".
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class IconStyleConverter extends MappedStringConverter<Integer> {

    public IconStyleConverter() {
        super(0,
                entry("Icon", 0),
                entry("FullWidth", 1),
                entry("IconSmall", 2)
        );
    }
}
