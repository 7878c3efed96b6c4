/*
 * Maps the strings "DCM" and "Dcm" to "DCM", with "Undefined" passed to the converter apart from
 * the entries.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class TimelineDcmType extends MappedStringConverter<String> {
    public TimelineDcmType() {
        super("Undefined", MappedStringConverter.entry("DCM", "DCM"), MappedStringConverter.entry("Dcm", "DCM"));
    }

}
