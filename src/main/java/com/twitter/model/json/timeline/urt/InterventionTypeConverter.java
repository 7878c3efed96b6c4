/*
 * Maps "LiveEvent" and "SoftIntervention" to the InterventionType constants of the same names.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;
import com.twitter.model.timeline.urt.InterventionType;

public class InterventionTypeConverter extends MappedStringConverter<InterventionType> {
    public InterventionTypeConverter() {
        // Invalid is passed separately from the entries and has no string, which keeps it apart
        // from both mapped values.
        super(InterventionType.Invalid,
                entry("LiveEvent", InterventionType.LiveEvent),
                entry("SoftIntervention", InterventionType.SoftIntervention));
    }
}
