/*
 * Wraps a tombstone as a timeline item; the shared entry fields are forwarded unchanged to
 * TimelineEntry and the tombstone is kept as given in tombstone.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class TombstoneTimelineItem extends TimelineEntry {
    public final TimelineTombstone tombstone;

    public TombstoneTimelineItem(String entryId, long sortIndex, RawJson itemData, RawJson itemInfo,
            long sourceId, TimelineTombstone tombstone, boolean isConversationHead,
            TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.tombstone = tombstone;
    }
}
