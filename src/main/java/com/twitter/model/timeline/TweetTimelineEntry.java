/*
 * Wraps one required Tweet as a timeline item of type 18, with an optional label and a visibility
 * flag. The Builder collects these plus an optional layout. prepare folds that layout into a
 * rebuilt Tweet, because the entry exposes its layout only through the tweet's own layout field.
 */
package com.twitter.model.timeline;

import java.util.List;

import unnamed.CoreSerializers;
import com.twitter.model.timeline.urt.ItemLayout;
import unnamed.ListUtil;
import unnamed.ObjectUtil;
import unnamed.Tweet;

public final class TweetTimelineEntry extends TimelineItemBaseV2 implements
        TimelineItemBaseV2.HasTweetList,
        TimelineItemBaseV2.HasLabel,
        TimelineItemBaseV2.HasContent,
        TimelineItemBaseV2.HasLayout
{
    public final Tweet tweet;
    public final String label;
    public final boolean visible;

    private final List<Tweet> tweetList;

    public TweetTimelineEntry(final TweetTimelineEntry.Builder builder, int type) {
        super(builder, type);

        this.tweet = ObjectUtil.require(builder.tweet);
        this.label = builder.label;
        this.visible = builder.visible;
        // The singleton list is made once from the required tweet, so getTweetList returns the
        // same one-element list on every call.
        this.tweetList = ListUtil.singleton(this.tweet);
    }

    @Override
    public List<Tweet> getTweetList() {
        return this.tweetList;
    }

    @Override
    public ItemLayout getLayout() {
        return this.tweet.layout;
    }

    public byte[] serializeVisible() {
        // Encodes only the visible flag, using the core boolean serializer, into a standalone byte
        // array.
        return com.twitter.util.serialization.util.SerializationUtils.toByteArray(visible, CoreSerializers.BOOLEAN);
    }

    public static final class Builder extends TimelineItemBaseV2.Builder<TweetTimelineEntry, TweetTimelineEntry.Builder> {

        String label;
        boolean visible;
        ItemLayout layout;
        Tweet tweet;

        public TweetTimelineEntry.Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public TweetTimelineEntry.Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public TweetTimelineEntry.Builder setLayout(ItemLayout layout) {
            this.layout = layout;
            return this;
        }

        public TweetTimelineEntry.Builder setTweet(Tweet tweet) {
            this.tweet = tweet;
            return this;
        }

        @Override
        public boolean isValid() {
            return super.isValid() && this.tweet != null;
        }

        @Override
        public void prepare() {
            // Base preparation runs first. Without a layout, the tweet is kept as it is, and
            // getLayout reports whatever layout the tweet already had.
            super.prepare();
            // copies the tweet with the given layout applied
            if (tweet != null && layout != null) {
                Tweet.Builder tweetBuilder = new Tweet.Builder(this.tweet);
                this.tweet = tweetBuilder.setLayout(this.layout).build();
            }
        }

        @Override
        public TweetTimelineEntry buildObject() {
            return new TweetTimelineEntry(this, 18);
        }

        public Tweet getTweet() {
            return tweet;
        }
    }
}
