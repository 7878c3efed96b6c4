/*
 * Holds an immutable group of tweets with its source, origin, timing, metadata, styling and
 * optional tag, and serializes it through a versioned ValueSerializer. isSameAs does the
 * comparison that equals delegates to, and hashCode mixes the same fields in declaration order.
 * The serializer writes the current layout at version 2. Its deserialize method branches on the
 * stream's version so it can also read layouts from versions 0 and 1.
 */
package com.twitter.model.timeline;

import java.io.IOException;
import java.util.List;

import unnamed.CollectionUtil;
import unnamed.CoreSerializers;
import unnamed.DataSerializer;
import unnamed.EqualityUtil;
import unnamed.GroupMetadata;
import unnamed.ListSerialization;
import unnamed.ObjectUtil;
import unnamed.SerializerInput;
import unnamed.SerializerOutput;
import unnamed.Tweet;
import unnamed.ValueSerializer;

public class TimelineTweetGroup {
    public static final DataSerializer<TimelineTweetGroup> SERIALIZER = new Serializer();

    public final TimelineSourceInfo origin;
    public final TimelineOrigin context;
    public final long sortIndex;
    public final long createdAt;
    public final long expiry;
    public final List<Tweet> tweets;
    public final GroupMetadata metadata;
    public final ArrowStyle style;
    public final TimelineColorTheme colors;
    public final TimelineTag tag;

    public TimelineTweetGroup(TimelineSourceInfo origin, TimelineOrigin context, long sortIndex, long createdAt, long expiry, List<Tweet> tweets, GroupMetadata metadata, ArrowStyle style, TimelineColorTheme colors, TimelineTag tag) {
        this.origin = origin;
        this.context = context;
        this.sortIndex = sortIndex;
        this.createdAt = createdAt;
        this.expiry = expiry;
        this.tweets = tweets;
        this.metadata = metadata;
        // Style and colors are stored as given, with no fallback to a default. isSameAs and
        // hashCode call methods on both, so they need to be non-null on this group.
        this.style = style;
        this.colors = colors;
        this.tag = tag;
    }

    /**
     * Metadata is checked after the other fields. When both groups have metadata, only their key()
     * values are compared. When either is null, the groups match only if both are null. For
     * example, a group with metadata compared against an otherwise identical group without it
     * gives false.
     */
    public boolean isSameAs(TimelineTweetGroup other) {
        boolean result = false;
        if (this == other || other != null &&
                EqualityUtil.areEqual(this.origin, other.origin) &&
                EqualityUtil.areEqual(this.context, other.context) &&
                this.sortIndex == other.sortIndex &&
                this.createdAt == other.createdAt &&
                this.expiry == other.expiry &&
                this.tweets.equals(other.tweets) &&
                this.colors.matches(other.colors) &&
                this.style.isSameAs(other.style) &&
                EqualityUtil.areEqual(this.tag, other.tag)) {
            result = true;
            if (this.metadata != null && other.metadata != null) {
                result &= this.metadata.key().equals(other.metadata.key());
            } else {
                result &= this.metadata == other.metadata;
            }

        }
        return result;
    }

    public List<String> getTweetIds() {
        // Maps each tweet to its idString, keeping the list's order.
        return CollectionUtil.toList(CollectionUtil.map(this.tweets, tweet -> tweet.idString));
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof TimelineTweetGroup && this.isSameAs((TimelineTweetGroup)obj);
    }

    @Override
    public int hashCode() {
        int result = EqualityUtil.hashOf(this.origin);
        result = 31 * result + EqualityUtil.hashOf(this.context);
        result = 31 * result + EqualityUtil.hashOfLong(this.sortIndex);
        result = 31 * result + EqualityUtil.hashOfLong(this.createdAt);
        result = 31 * result + EqualityUtil.hashOfLong(this.expiry);
        result = 31 * result + EqualityUtil.hashOfList(this.tweets);
        result = 31 * result + EqualityUtil.hashOf(this.metadata);
        result = 31 * result + this.style.hashCode();
        result = 31 * result + this.colors.hashCode();
        result = 31 * result + EqualityUtil.hashOf(this.tag);
        return result;
    }

    private static class Serializer extends ValueSerializer<TimelineTweetGroup>
    {
        Serializer() {
            // Version 2 is the layout serialize writes. deserialize uses the version it is handed
            // to choose among the older layouts.
            super(2);
        }

        @Override
        protected TimelineTweetGroup deserialize(SerializerInput input, int version) throws IOException, ClassNotFoundException {
            TimelineSourceInfo origin = input.readObject(CoreSerializers.enumSerializer(TimelineSourceInfo.class));
            if (version < 1) {
                // version 0 wrote an extra string here
                input.readString();
            }
            final long sortIndex = input.readLong();
            final long createdAt = input.readLong();
            final long expiry = input.readLong();
            final GroupMetadata metadata = input.readOptionalObject(GroupMetadata.SERIALIZER);
            ArrowStyle style = input.readOptionalObject(ArrowStyle.SERIALIZER);
            TimelineColorTheme colors = input.readObject(TimelineColorTheme.SERIALIZER);
            // Tweets sit after colors in every version. Streams before version 2 hold them as a
            // plain list read through readList, while version 2 reads an optional list object.
            // Either result goes through ObjectUtil.require before construction.
            List<Tweet> tweets = (version < 2) ? ListSerialization.readList(input, Tweet.SERIALIZER) : input.readOptionalObject(ListSerialization.listSerializer(Tweet.SERIALIZER));
            TimelineOrigin context = input.readObject(CoreSerializers.enumSerializer(TimelineOrigin.class));
            TimelineTag tag = input.readOptionalObject(TimelineTag.SERIALIZER);

            return new TimelineTweetGroup(origin, context, sortIndex, createdAt, expiry,
                    ObjectUtil.require(tweets), metadata, style, colors, tag);
        }

        @Override
        protected void serialize(SerializerOutput output, TimelineTweetGroup object) throws IOException {
            // Writes origin, the three longs, metadata, style, colors, tweets, context and tag,
            // and deserialize reads them in exactly this order. Inserting a field without a new
            // version and a matching branch in deserialize would make older streams read wrongly.
            output.writeObject(object.origin, CoreSerializers.enumSerializer(TimelineSourceInfo.class))
                    .writeLong(object.sortIndex)
                    .writeLong(object.createdAt)
                    .writeLong(object.expiry)
                    .writeObject(object.metadata, GroupMetadata.SERIALIZER)
                    .writeObject(object.style, ArrowStyle.SERIALIZER)
                    .writeObject(object.colors, TimelineColorTheme.SERIALIZER)
                    .writeObject(object.tweets, ListSerialization.listSerializer(Tweet.SERIALIZER))
                    .writeObject(object.context, CoreSerializers.enumSerializer(TimelineOrigin.class))
                    .writeObject(object.tag, TimelineTag.SERIALIZER);
        }
    }
}
