/*
 * Wraps a topic as a timeline item; isConversationHead comes before the topic in the constructor,
 * and all shared fields go to TimelineEntry as given.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class TopicTimelineItem extends TimelineEntry {
    public final TimelineTopic topic;

    public TopicTimelineItem(String entryId, long sortIndex, RawJson itemData, RawJson itemInfo,
            long sourceId, boolean isConversationHead, TimelineTopic topic,
            TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.topic = topic;
    }
}
