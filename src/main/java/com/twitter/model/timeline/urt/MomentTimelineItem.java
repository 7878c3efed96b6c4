/*
 * A timeline entry carrying a parsed TimelineMoment. The remaining constructor arguments reach the
 * base unchanged and in the base's order.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class MomentTimelineItem extends TimelineEntry {
    public final TimelineMoment moment;

    public MomentTimelineItem(String entryId, long sortIndex, RawJson itemData, RawJson itemInfo,
            long sourceId, TimelineMoment moment, boolean isConversationHead,
            TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.moment = moment;
    }
}
