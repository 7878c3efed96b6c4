/*
 * Wraps a trend as a timeline item; the constructor forwards the shared entry fields unchanged to
 * TimelineEntry and keeps the trend without any checks.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class TrendTimelineItem extends TimelineEntry {
    public final TimelineTrend trend;

    public TrendTimelineItem(String entryId, long sortIndex, RawJson itemData, RawJson itemInfo,
            long sourceId, TimelineTrend trend, boolean isConversationHead,
            TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.trend = trend;
    }
}
