/*
 * Pairs an int timeline type with an optional tag string as an immutable value, constructed from a
 * Builder that the serializer also uses to rebuild instances. The stream holds the int followed by
 * the tag, and deserialize reads them back in that order.
 */
package com.twitter.model.timeline;

import java.io.IOException;

import unnamed.EqualityUtil;
import unnamed.ObjectBuilder;
import unnamed.SerializerInput;
import unnamed.SerializerOutput;
import unnamed.ValueSerializer;

public class TweetPreviewInfo
{
    public static final ValueSerializer<TweetPreviewInfo> SERIALIZER = new Serializer();

    public final int timelineType;
    public final String timelineTag;

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        TweetPreviewInfo other = (TweetPreviewInfo) o;
        return timelineType == other.timelineType && EqualityUtil.areEqual(timelineTag, other.timelineTag);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields that equals compares, so equal values always produce the same
        // hash.
        return EqualityUtil.hashPair(timelineType, timelineTag);
    }

    @Override
    public String toString()
    {
        // Example: type 3 with tag news prints TweetPreviewInfo{timelineType=3,
        // timelineTag='news'}, and a null tag prints as timelineTag='null'.
        return "TweetPreviewInfo{" +
                "timelineType=" + timelineType +
                ", timelineTag='" + timelineTag + '\'' +
                '}';
    }

    private static class Serializer extends ValueSerializer<TweetPreviewInfo>
    {
        @Override
        protected TweetPreviewInfo deserialize(SerializerInput input, int version) throws IOException
        {
            final int timelineType = input.readInt();
            return new Builder().setTimelineType(timelineType)
                    .setTimelineTag(input.readOptionalString())
                    .build();
        }

        @Override
        protected void serialize(SerializerOutput output, TweetPreviewInfo info) throws IOException
        {
            output.writeInt(info.timelineType);
            output.writeString(info.timelineTag);
        }
    }

    public static final class Builder extends ObjectBuilder<TweetPreviewInfo>
    {
        /**
         * Defaults to -1, so a built value whose type was never set carries -1 rather than 0.
         */
        int timelineType = -1;
        String timelineTag;

        @Override
        protected TweetPreviewInfo buildObject()
        {
            return new TweetPreviewInfo(this);
        }

        public TweetPreviewInfo.Builder setTimelineTag(String timelineTag)
        {
            this.timelineTag = timelineTag;
            return this;
        }

        public TweetPreviewInfo.Builder setTimelineType(int timelineType)
        {
            this.timelineType = timelineType;
            return this;
        }
    }

    TweetPreviewInfo(TweetPreviewInfo.Builder builder)
    {
        this.timelineType = builder.timelineType;
        this.timelineTag = builder.timelineTag;
    }
}
