/*
 * Wraps a list as a timeline item; isConversationHead precedes the list in the constructor, and
 * the shared entry fields pass unchanged to TimelineEntry.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class TwitterListTimelineItem extends TimelineEntry {
    public final TimelineTwitterList twitterList;

    public TwitterListTimelineItem(String entryId, long sortIndex, RawJson itemData,
            RawJson itemInfo, long sourceId, boolean isConversationHead,
            TimelineTwitterList twitterList, TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.twitterList = twitterList;
    }
}
