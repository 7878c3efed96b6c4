/*
 * Maps the string "Right" to ArrowAlignment.RIGHT. LEFT is passed to the base converter apart from
 * the entries and has no string of its own.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;
import com.twitter.model.timeline.ArrowAlignment;

public class AlignmentConverter extends MappedStringConverter<ArrowAlignment> {
    public AlignmentConverter() {
        super(ArrowAlignment.LEFT,
                entry("Right", ArrowAlignment.RIGHT));
    }
}
