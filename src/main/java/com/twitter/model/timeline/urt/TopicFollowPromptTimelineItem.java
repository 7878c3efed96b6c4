/*
 * Wraps a topic follow prompt as a timeline item. Its constructor takes isConversationHead before
 * the prompt, unlike several sibling items, and forwards the shared fields to TimelineEntry
 * unchanged.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class TopicFollowPromptTimelineItem extends TimelineEntry {
    public final TimelineTopicFollowPrompt topicFollowPrompt;

    public TopicFollowPromptTimelineItem(String entryId, long sortIndex, RawJson itemData,
            RawJson itemInfo, long sourceId, boolean isConversationHead,
            TimelineTopicFollowPrompt topicFollowPrompt, TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.topicFollowPrompt = topicFollowPrompt;
    }
}
