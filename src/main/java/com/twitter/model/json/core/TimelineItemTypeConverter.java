/*
 * Converts TimelineItemType values to and from strings through a BidirectionalMap built once at
 * class load. Every enum constant contributes three keys: its own name, its lowercase form and a
 * camel-case form. A string missing from the map resolves to NONE.
 */
package com.twitter.model.json.core;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;
import com.twitter.model.timeline.urt.TimelineItemType;
import com.twitter.util.StringUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.BidirectionalMap;
import unnamed.ObjectUtils;

/**
 * Converts between strings and instances of the {@link TimelineItemType} enum by using
 * multiple type names, some of which are case- or format-lenient.
 */
public class TimelineItemTypeConverter extends StringBasedTypeConverter<TimelineItemType> {

    private static final TimelineItemType DEFAULT = TimelineItemType.NONE;
    private static final BidirectionalMap<String, TimelineItemType> LOOKUP = new BidirectionalMap<>(buildLookup());

    private static String[] namesOf(TimelineItemType timelineItemType) {
        final String name = timelineItemType.name();
        final String lowerName = name.toLowerCase(Locale.ENGLISH);
        final String camelName = toCamelCase(lowerName);
        return new String[]{ name, lowerName, camelName };
    }

    private static String toCamelCase(String serializedValue) {
        // Splits the lowercased name on underscores, capitalizes each part with
        // StringUtils.capitalize and joins the parts with no separator, so a name without
        // underscores yields a single capitalized part.
        String[] parts = serializedValue.split("_");
        for (int i =  0; i < parts.length; i++) {
            parts[i] = StringUtils.capitalize(parts[i]);
        }

        return StringUtils.join("", parts);
    }

    private static List<Map.Entry<String, TimelineItemType>> buildLookup() {
        List<Map.Entry<String, TimelineItemType>> entries = new ArrayList<>();
        for (TimelineItemType timelineItemType : TimelineItemType.values()) {
            for (String name : namesOf(timelineItemType)) {
                entries.add(new AbstractMap.SimpleImmutableEntry<>(name, timelineItemType));
            }
        }
        return entries;
    }

    @Override
    public String convertToString(TimelineItemType object) {
        return LOOKUP.keyOf(object);
    }

    @Override
    public TimelineItemType getFromString(String string) {
        return ObjectUtils.defaultIfNull(LOOKUP.get(string), DEFAULT);
    }
}
