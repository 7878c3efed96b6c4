/*
 * A timeline entry carrying a parsed TimelineCard. The id, sort index, raw data and info, source
 * id, conversation-head flag and context pass to the base unchanged.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class CardTimelineItem extends TimelineEntry {
    public final TimelineCard card;

    public CardTimelineItem(String entryId, long sortIndex, RawJson itemData, RawJson itemInfo,
            long sourceId, TimelineCard card, boolean isConversationHead,
            TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.card = card;
    }
}
