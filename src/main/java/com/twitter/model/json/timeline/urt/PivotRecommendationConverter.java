/*
 * Maps "Pivot" to 1 and "Recommendation" to 2. The value 0 is passed separately and has no string.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class PivotRecommendationConverter extends MappedStringConverter<Integer> {
    public PivotRecommendationConverter() {
        super(0,
                entry("Pivot", 1),
                entry("Recommendation", 2));
    }
}
