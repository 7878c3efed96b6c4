/*
 * Wraps a tweet as a timeline item, keeping besides the tweet the item's extra as raw JSON in
 * itemExtra; the shared fields go to TimelineEntry unchanged.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class TweetTimelineItem extends TimelineEntry {
    public final TimelineTweet tweet;
    public final RawJson itemExtra;

    public TweetTimelineItem(String entryId, long sortIndex, RawJson itemData, RawJson itemInfo,
            long sourceId, TimelineTweet tweet, boolean isConversationHead, RawJson itemExtra,
            TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.tweet = tweet;
        this.itemExtra = itemExtra;
    }
}
