/*
 * Wraps a single required Tweet with value equality and a serializer built on a Builder. Reading
 * creates a Builder and fills its tweet from the stream. The builder's buildObject then passes it
 * to the constructor. The stream holds only the tweet object.
 */
package com.twitter.model.timeline;

import java.io.IOException;

import unnamed.BuilderSerializer;
import unnamed.DataSerializer;
import unnamed.EqualityUtil;
import unnamed.ObjectBuilder;
import unnamed.ObjectUtil;
import unnamed.SerializerInput;
import unnamed.SerializerOutput;
import unnamed.Tweet;

public class TweetTimelineItem
{
    public static final DataSerializer<TweetTimelineItem> SERIALIZER = new TweetTimelineItem.Serializer();

    public final Tweet tweet;

    private static class Serializer extends BuilderSerializer<TweetTimelineItem, TweetTimelineItem.Builder>
    {
        @Override
        protected TweetTimelineItem.Builder createBuilder() {
            return new TweetTimelineItem.Builder();
        }

        @Override
        protected void readIntoBuilder(SerializerInput input, TweetTimelineItem.Builder builder, int version)
                throws IOException, ClassNotFoundException
        {
            builder.setTweet(input.readOptionalObject(Tweet.SERIALIZER));
        }

        @Override
        protected void serialize(SerializerOutput output, TweetTimelineItem object) throws IOException
        {
            output.writeObject(object.tweet, Tweet.SERIALIZER);
        }
    }

    public static final class Builder extends ObjectBuilder<TweetTimelineItem>
    {
        public Tweet tweet;

        @Override
        public boolean isValid()
        {
            // Valid exactly when a tweet has been set, whether through setTweet or through the
            // public field.
            return tweet != null;
        }

        @Override
        protected TweetTimelineItem buildObject() {
            return new TweetTimelineItem(this);
        }

        public TweetTimelineItem.Builder setTweet(Tweet tweet) {
            this.tweet = tweet;
            return this;
        }
    }

    public TweetTimelineItem(final TweetTimelineItem.Builder builder) {
        // The constructor is public, so the builder is not the only way in; either way the tweet
        // goes through ObjectUtil.require.
        this.tweet = ObjectUtil.require(builder.tweet);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;

        if (o == null || this.getClass() != o.getClass()) return false;

        TweetTimelineItem other = (TweetTimelineItem) o;

        // Equality and hashing both depend only on the tweet, so two items wrapping equal tweets
        // behave as the same map key.
        return EqualityUtil.areEqual(this.tweet, other.tweet);
    }

    @Override
    public int hashCode()
    {
        return EqualityUtil.hashOf(this.tweet);
    }
}
