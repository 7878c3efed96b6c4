/*
 * Maps five schedule state strings to the ScheduleState constants of the same names.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;
import com.twitter.model.timeline.urt.ScheduleState;

public class ScheduleStateConverter extends MappedStringConverter<ScheduleState> {

    public ScheduleStateConverter() {
        // ScheduleState.Invalid is passed separately from the entries, and no string maps to it.
        // Each key is spelled the same as its constant.
        super(ScheduleState.Invalid,
                entry("Scheduled", ScheduleState.Scheduled),
                entry("InProgress", ScheduleState.InProgress),
                entry("Completed", ScheduleState.Completed),
                entry("Postponed", ScheduleState.Postponed),
                entry("Cancelled", ScheduleState.Cancelled));
    }
}
