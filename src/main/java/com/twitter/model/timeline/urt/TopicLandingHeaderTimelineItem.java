/*
 * Wraps a topic landing header as a timeline item. It takes no TimelineEntryContext and always
 * passes null up, so its context field is always null.
 */
package com.twitter.model.timeline.urt;

import unnamed.RawJson;

public final class TopicLandingHeaderTimelineItem extends TimelineEntry {
    public final TimelineTopicLandingHeader topicLandingHeader;

    public TopicLandingHeaderTimelineItem(String entryId, long sortIndex, RawJson itemData,
            RawJson itemInfo, long sourceId, boolean isConversationHead,
            TimelineTopicLandingHeader topicLandingHeader) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, null);
        this.topicLandingHeader = topicLandingHeader;
    }
}
