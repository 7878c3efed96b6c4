/*
 * Wraps rich text as a tile timeline item; the shared entry fields are passed up to TimelineEntry
 * unchanged and the text is stored in richText as given.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class TileTimelineItem extends TimelineEntry {
    public final TimelineRichText richText;

    public TileTimelineItem(String entryId, long sortIndex, RawJson itemData, RawJson itemInfo,
            long sourceId, TimelineRichText richText, boolean isConversationHead,
            TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.richText = richText;
    }
}
