/*
 * Maps the timeline entry content kinds item, operation and timelineModule to parsers that produce
 * JsonTimelineEntry.Content objects for the polymorphic base parser. The operation kind is
 * registered through addWithTypenameParser with two parsers. One reads a full
 * JsonTimelineOperation; the other reads only a TimelineCursor and wraps it.
 */
package com.twitter.model.json.timeline.urt;

import com.fasterxml.jackson.core.JsonParser;
import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.json.core.JsonTypeMap;
import com.twitter.model.json.core.PolymorphicParser;
import com.twitter.model.timeline.TimelineCursor;

import unnamed.Transformer;

public class TimelineEntryTypeMap extends PolymorphicParser<JsonTimelineEntry.Content> {

    private static final JsonTypeMap<JsonTimelineEntry.Content> typeMap = new JsonTypeMap.Builder<JsonTimelineEntry.Content>()
      .add("item", "TimelineTimelineItem", typeEntry(JsonTimelineItem.class))
      .addWithTypenameParser("operation", "TimelineTimelineCursor", typeEntry(JsonTimelineOperation.class), cursorEntry())
      .add("timelineModule", "TimelineTimelineModule", typeEntry(JsonTimelineModule.class))
      .build();

    public TimelineEntryTypeMap() {
        super(typeMap);
    }

    // Parses a bare cursor and wraps it in an operation entry
    private static Transformer<JsonParser, JsonTimelineEntry.Content> cursorEntry() {
        return (JsonParser p) -> {
            TimelineCursor cursor = JsonModelUtils.parseAs(p, TimelineCursor.class);
            JsonTimelineOperation json = new JsonTimelineOperation();
            // Only cursor is set, so the new operation's other fields keep their initial values.
            json.cursor = cursor;
            return json;
        };
    }

    /**
     * Returns a lambda that parses the current JSON as cls. The bound keeps every result a
     * JsonTimelineEntry.Content.
     */
    private static Transformer<JsonParser, JsonTimelineEntry.Content> typeEntry(final Class<? extends JsonTimelineEntry.Content> cls) {
        return (JsonParser p) -> JsonModelUtils.parseAs(p, cls);
    }
}
