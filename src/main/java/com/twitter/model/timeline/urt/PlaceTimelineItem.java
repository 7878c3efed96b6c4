/*
 * A timeline entry carrying a parsed TimelinePlace. Unlike its sibling items, its constructor
 * takes isConversationHead before the place, so callers must pass the arguments in that order.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class PlaceTimelineItem extends TimelineEntry {
    public final TimelinePlace place;

    public PlaceTimelineItem(String entryId, long sortIndex, RawJson itemData, RawJson itemInfo,
            long sourceId, boolean isConversationHead, TimelinePlace place,
            TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.place = place;
    }
}
