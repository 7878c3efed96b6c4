/*
 * A timeline entry carrying a parsed TimelineEventSummary, adding only that field. Every other
 * constructor argument is forwarded to the base in the base's order.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class EventSummaryTimelineItem extends TimelineEntry {
    public final TimelineEventSummary eventSummary;

    public EventSummaryTimelineItem(String entryId, long sortIndex, RawJson itemData,
            RawJson itemInfo, long sourceId, TimelineEventSummary eventSummary,
            boolean isConversationHead, TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.eventSummary = eventSummary;
    }
}
