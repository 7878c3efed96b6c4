/*
 * A timeline entry carrying a parsed TimelinePrompt. It takes no context parameter and always
 * passes null as the context to the base.
 */
package com.twitter.model.timeline.urt;

import unnamed.RawJson;

public final class PromptTimelineItem extends TimelineEntry {
    public final TimelinePrompt prompt;

    public PromptTimelineItem(String entryId, long sortIndex, RawJson itemData, RawJson itemInfo,
            long sourceId, boolean isConversationHead, TimelinePrompt prompt) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, null);
        this.prompt = prompt;
    }
}
