/*
 * Wraps a user as a timeline item; the constructor forwards the shared entry fields to
 * TimelineEntry unchanged and keeps the user as given.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class UserTimelineItem extends TimelineEntry {
    public final TimelineUser user;

    public UserTimelineItem(String entryId, long sortIndex, RawJson itemData, RawJson itemInfo,
            long sourceId, TimelineUser user, boolean isConversationHead,
            TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.user = user;
    }
}
