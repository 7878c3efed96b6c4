/*
 * Wraps a related search as a timeline item: the constructor passes the shared entry fields up to
 * TimelineEntry unchanged and keeps the related search beside them, with no checks on any
 * argument.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class RelatedSearchTimelineItem extends TimelineEntry {
    public final TimelineRelatedSearch relatedSearch;

    public RelatedSearchTimelineItem(String entryId, long sortIndex, RawJson itemData,
            RawJson itemInfo, long sourceId, TimelineRelatedSearch relatedSearch,
            boolean isConversationHead, TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.relatedSearch = relatedSearch;
    }
}
