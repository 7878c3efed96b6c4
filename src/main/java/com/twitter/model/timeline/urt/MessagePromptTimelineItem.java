/*
 * A timeline entry carrying a parsed TimelineMessagePrompt. Id, sort index, raw data and info,
 * source id, conversation-head flag and context are forwarded to the base as given.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class MessagePromptTimelineItem extends TimelineEntry {
    public final TimelineMessagePrompt messagePrompt;

    public MessagePromptTimelineItem(String entryId, long sortIndex, RawJson itemData,
            RawJson itemInfo, long sourceId, TimelineMessagePrompt messagePrompt,
            boolean isConversationHead, TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.messagePrompt = messagePrompt;
    }
}
