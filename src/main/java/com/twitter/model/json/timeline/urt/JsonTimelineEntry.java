/*
 * Holds the types shared by entry parsing: a marker for the content kinds and a factory that turns
 * an item's content into a TimelineEntry.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;
import com.twitter.model.timeline.urt.TimelineEntry;

/**
 * Types of a timeline entry as read from JSON.
 */
public final class JsonTimelineEntry {

    private JsonTimelineEntry() {
    }

    /**
     * An entry's content: an item, an operation or a module.
     */
    public interface Content {
    }

    /**
     * Builds the timeline item of an entry from its parsed content.
     */
    public interface EntryFactory {
        /**
         * Takes the entry's id, sort index, source id, conversation-head flag and context
         * alongside the parsed item, so each kind of item can build its own entry.
         */
        TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId,
                boolean isConversationHead, TimelineEntryContext context);
    }
}
