/*
 * Base of every timeline item type: it holds the fields all items share, and each subclass adds
 * its own content field and forwards the rest through the protected constructor. The constructor
 * stores every reference as given and checks nothing, so null ids or raw JSON pass through.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

/**
 * A timeline item made from an entry's content and its item's data. The item's data, info and
 * extra are kept as the raw JSON they were read from.
 */
public abstract class TimelineEntry {
    public final String entryId;
    public final long sortIndex;
    public final RawJson itemData;
    public final RawJson itemInfo;
    public final long sourceId;
    public final boolean isConversationHead;
    /** Null for the items built without one. */
    public final TimelineEntryContext context;

    protected TimelineEntry(String entryId, long sortIndex, RawJson itemData, RawJson itemInfo,
            long sourceId, boolean isConversationHead, TimelineEntryContext context) {
        this.entryId = entryId;
        this.sortIndex = sortIndex;
        this.itemData = itemData;
        this.itemInfo = itemInfo;
        this.sourceId = sourceId;
        this.isConversationHead = isConversationHead;
        this.context = context;
    }
}
