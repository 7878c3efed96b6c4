/*
 * Binds the generic ClassConverter to TimelineModel.class. The protected constructor allows
 * creation only from this package or from subclasses.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.core.ClassConverter;
import com.twitter.model.timeline.TimelineModel;

public class ClassBasedJsonMapper extends ClassConverter<TimelineModel> {
    protected ClassBasedJsonMapper() {
        super(TimelineModel.class);
    }
}
