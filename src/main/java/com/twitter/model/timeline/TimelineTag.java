/*
 * Wraps one tag string with value equality and a serializer that rebuilds the tag through its
 * Builder. The serializer creates a Builder and reads the string into it via setTag. The builder's
 * buildObject then hands it to the private constructor. The public constructor sets the tag
 * directly.
 */
package com.twitter.model.timeline;

import java.io.IOException;

import unnamed.BuilderSerializer;
import unnamed.DataSerializer;
import unnamed.EqualityUtil;
import unnamed.ObjectBuilder;
import unnamed.SerializerInput;
import unnamed.SerializerOutput;

public class TimelineTag
{
    public static final DataSerializer<TimelineTag> SERIALIZER = new Serializer();

    public String tag;

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Because this compares getClass, a subclass instance never equals a plain TimelineTag,
        // even when the tags match.
        if (o == null || getClass() != o.getClass()) return false;

        TimelineTag that = (TimelineTag) o;
        return EqualityUtil.areEqual(tag, that.tag);
    }

    @Override
    public int hashCode()
    {
        return EqualityUtil.hashOf(tag);
    }

    public TimelineTag(String tag) {
        this.tag = tag;
    }

    private TimelineTag(Builder builder) {
        tag = builder.tag;
    }

    public static final class Builder extends ObjectBuilder<TimelineTag>
    {
        private String tag;

        @Override
        protected TimelineTag buildObject() {
            return new TimelineTag(this);
        }

        public TimelineTag.Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }
    }

    private static final class Serializer extends BuilderSerializer<TimelineTag, Builder>
    {
        @Override
        protected TimelineTag.Builder createBuilder() {
            return new TimelineTag.Builder();
        }

        @Override
        protected void readIntoBuilder(SerializerInput input, TimelineTag.Builder builder, int version)
                throws IOException
        {
            // The tag is the only value in the stream, so reading and writing must each stay a
            // single string.
            builder.setTag(input.readOptionalString());
        }

        @Override
        protected void serialize(SerializerOutput output, TimelineTag object)
                throws IOException
        {
            output.writeString(object.tag);
        }
    }
}
