/*
 * Maps "SelfThread" to the same string. "Undefined" is passed separately, and no string maps to
 * it.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class ThreadTypeConverter extends MappedStringConverter<String> {

    public ThreadTypeConverter() {
        super("Undefined",
                entry("SelfThread", "SelfThread"));
    }
}
