/*
 * Wraps a TimelineCursor as a timeline entry of its own; the constructor takes isConversationHead
 * before the cursor and forwards the shared fields to TimelineEntry unchanged.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineCursor;
import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class TimelineCursorItem extends TimelineEntry {
    public final TimelineCursor cursor;

    public TimelineCursorItem(String entryId, long sortIndex, RawJson itemData, RawJson itemInfo,
            long sourceId, boolean isConversationHead, TimelineCursor cursor,
            TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.cursor = cursor;
    }
}
