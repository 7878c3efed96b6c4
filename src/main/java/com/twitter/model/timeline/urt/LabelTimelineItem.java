/*
 * A timeline entry carrying a parsed TimelineLabel. Its other constructor arguments go to the base
 * unchanged and in the base's order.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class LabelTimelineItem extends TimelineEntry {
    public final TimelineLabel label;

    public LabelTimelineItem(String entryId, long sortIndex, RawJson itemData, RawJson itemInfo,
            long sourceId, TimelineLabel label, boolean isConversationHead,
            TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.label = label;
    }
}
