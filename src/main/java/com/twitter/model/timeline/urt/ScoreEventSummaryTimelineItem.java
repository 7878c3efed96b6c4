/*
 * Wraps a score event summary as a timeline item. Unlike several sibling items, the constructor
 * takes isConversationHead before the content, so positional callers must follow this order.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class ScoreEventSummaryTimelineItem extends TimelineEntry {
    public final ScoreEventSummaryItem scoreEventSummary;

    public ScoreEventSummaryTimelineItem(String entryId, long sortIndex, RawJson itemData,
            RawJson itemInfo, long sourceId, boolean isConversationHead,
            ScoreEventSummaryItem scoreEventSummary, TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.scoreEventSummary = scoreEventSummary;
    }
}
