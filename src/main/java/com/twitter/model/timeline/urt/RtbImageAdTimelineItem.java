/*
 * Wraps a real-time-bidding image ad as a timeline item; the constructor passes every shared field
 * up to TimelineEntry as given and keeps the ad in rtbImageAd.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class RtbImageAdTimelineItem extends TimelineEntry {
    public final TimelineRtbImageAd rtbImageAd;

    public RtbImageAdTimelineItem(String entryId, long sortIndex, RawJson itemData,
            RawJson itemInfo, long sourceId, TimelineRtbImageAd rtbImageAd,
            boolean isConversationHead, TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.rtbImageAd = rtbImageAd;
    }
}
