/*
 * A timeline entry carrying a parsed TimelineNotification plus the item's extra payload, still as
 * RawJson. The extra is kept here because the base constructor takes only the item's data and
 * info.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class NotificationTimelineItem extends TimelineEntry {
    public final TimelineNotification notification;
    public final RawJson itemExtra;

    public NotificationTimelineItem(String entryId, long sortIndex, RawJson itemData,
            RawJson itemInfo, long sourceId, TimelineNotification notification,
            boolean isConversationHead, RawJson itemExtra, TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.notification = notification;
        this.itemExtra = itemExtra;
    }
}
