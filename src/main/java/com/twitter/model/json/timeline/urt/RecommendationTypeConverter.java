/*
 * Maps three recommendation strings to 1 through 3. The separately passed 1 equals the value for
 * "Basic".
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class RecommendationTypeConverter extends MappedStringConverter<Integer> {

    public RecommendationTypeConverter() {
        super(1,
                entry("Basic", 1),
                entry("Recommendation", 2),
                entry("RecWithEducation", 3));
    }
}
