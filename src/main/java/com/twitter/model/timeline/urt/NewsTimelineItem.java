/*
 * A timeline entry carrying a parsed TimelineNews. Its other arguments pass through to the base
 * exactly as given.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class NewsTimelineItem extends TimelineEntry {
    public final TimelineNews news;

    public NewsTimelineItem(String entryId, long sortIndex, RawJson itemData, RawJson itemInfo,
            long sourceId, TimelineNews news, boolean isConversationHead,
            TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.news = news;
    }
}
