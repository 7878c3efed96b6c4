/*
 * Wraps general TimelineContent as a sports event card item; the constructor passes the shared
 * entry fields straight up to TimelineEntry and stores the content without checks.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class SportsEventCardTimelineItem extends TimelineEntry {
    public final TimelineContent content;

    public SportsEventCardTimelineItem(String entryId, long sortIndex, RawJson itemData,
            RawJson itemInfo, long sourceId, TimelineContent content, boolean isConversationHead,
            TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.content = content;
    }
}
