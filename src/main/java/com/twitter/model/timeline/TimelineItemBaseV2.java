/*
 * Fixes the sort index at 0 and requires a type code on top of TimelineEntryType. It also declares
 * interfaces that items implement to expose tweets, a layout, a label or content.
 */
package com.twitter.model.timeline;

import com.twitter.model.timeline.urt.ItemLayout;

import java.util.List;

import unnamed.Tweet;

/**
 * Base of the timeline items that carry their type code; their builders take no sort index, so
 * the items sort at 0.
 */
public abstract class TimelineItemBaseV2 extends TimelineEntryType {

    protected TimelineItemBaseV2(Builder<?, ?> builder, int type) {
        super(builder, type);
    }

    public abstract static class Builder<T extends TimelineItemBaseV2, B extends Builder<T, B>>
            extends TimelineEntryType.Builder<T, B> {
        protected Builder() {
            // Every item of this base gets sortIndex 0, whatever its position.
            super(0);
        }
    }

    public interface HasTweetList {
        List<Tweet> getTweetList();
    }

    public interface HasLayout {
        ItemLayout getLayout();
    }

    /** An item with a label. */
    public interface HasLabel {
    }

    /** An item with content to show. */
    public interface HasContent {
    }
}
