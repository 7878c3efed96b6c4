/*
 * Wraps a spelling suggestion as a timeline item; the shared fields go to TimelineEntry as given,
 * and the suggestion is kept in spelling without any check, null included.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class SpellingTimelineItem extends TimelineEntry {
    public final TimelineSpelling spelling;

    public SpellingTimelineItem(String entryId, long sortIndex, RawJson itemData, RawJson itemInfo,
            long sourceId, TimelineSpelling spelling, boolean isConversationHead,
            TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.spelling = spelling;
    }
}
