/*
 * Wraps a TimelineMediaInfo as a tweet composer timeline item; the shared entry fields go
 * unchanged to TimelineEntry, and the media info is stored in mediaInfo as the item's only
 * content.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;
import com.twitter.model.timeline.TimelineMediaInfo;

import unnamed.RawJson;

public final class TweetComposerTimelineItem extends TimelineEntry {
    public final TimelineMediaInfo mediaInfo;

    public TweetComposerTimelineItem(String entryId, long sortIndex, RawJson itemData,
            RawJson itemInfo, long sourceId, TimelineMediaInfo mediaInfo,
            boolean isConversationHead, TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.mediaInfo = mediaInfo;
    }
}
