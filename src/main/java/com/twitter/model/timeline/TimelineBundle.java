/*
 * Builds an immutable bundle from a Builder, either directly or while reading a serialized stream.
 * When reading, BuilderSerializer gets an empty Builder from createBuilder and fills it through
 * readIntoBuilder. The stream holds the entry list, then the cursor string, then an optional
 * display type, and readIntoBuilder must consume them in exactly that order. equals and hashCode
 * cover all three fields.
 */
package com.twitter.model.timeline;

import java.io.IOException;
import java.util.List;

import com.twitter.model.timeline.urt.TimelineDisplayType;
import com.twitter.model.timeline.urt.TimelineMetadata;

import unnamed.BuilderSerializer;
import unnamed.DataSerializer;
import unnamed.EqualityUtil;
import unnamed.ListSerialization;
import unnamed.ListUtil;
import unnamed.ObjectBuilder;
import unnamed.ObjectUtil;
import unnamed.SerializerInput;
import unnamed.SerializerOutput;

/**
 * A bundle of timeline entries with a cursor and a display type.
 */
public final class TimelineBundle
{
    public static final DataSerializer<TimelineBundle> SERIALIZER = new Serializer();

    public final List<TimelineEntry> entries;
    public final String cursor;
    public final TimelineDisplayType displayType;

    private TimelineBundle(Builder builder) {
        this.entries = ObjectUtil.require(builder.entries);
        // The cursor goes through ObjectUtil.requireString, but displayType is stored as given. A
        // bundle built without setDisplayType therefore carries a null display type, which matches
        // the optional read in the serializer.
        this.cursor = ObjectUtil.requireString(builder.cursor);
        this.displayType = builder.displayType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || this.getClass() != o.getClass()) return false;
        TimelineBundle other = (TimelineBundle) o;

        return EqualityUtil.areEqual(this.entries, other.entries) &&
                EqualityUtil.areEqual(this.cursor, other.cursor) &&
                EqualityUtil.areEqual(this.displayType, other.displayType);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal bundles always produce the
        // same hash.
        return EqualityUtil.hash(this.entries, this.cursor, this.displayType);
    }


    private static final class Serializer extends BuilderSerializer<TimelineBundle, Builder> {
        Serializer() {
            // Passes version 1 to the base serializer. readIntoBuilder receives the stream's
            // version but reads the same layout for every version.
            super(1);
        }

        @Override
        protected TimelineBundle.Builder createBuilder() {
            return new TimelineBundle.Builder();
        }

        @Override
        protected void readIntoBuilder(SerializerInput input, TimelineBundle.Builder builder, int version) throws IOException, ClassNotFoundException {
            List<TimelineEntry> entries = input.readObject(ListSerialization.listSerializer(TimelineEntry.SERIALIZER));
            builder.setEntries(entries);
            builder.setCursor(input.readString());
            builder.setDisplayType(input.readOptionalObject(TimelineDisplayType.SERIALIZER));
        }

        @Override
        protected void serialize(SerializerOutput output, TimelineBundle object) throws IOException {
            output.writeObject(object.entries, ListSerialization.listSerializer(TimelineEntry.SERIALIZER));
            output.writeString(object.cursor);
            output.writeObject(object.displayType, TimelineDisplayType.SERIALIZER);
        }
    }

    public static final class Builder extends ObjectBuilder<TimelineBundle> {
        private List<TimelineEntry> entries;
        private String cursor;
        private TimelineDisplayType displayType;
        private TimelineMetadata metadata;

        public Builder() {
            // Starts entries at ListUtil.empty() instead of leaving the field null, so a Builder
            // used without setEntries still hands the constructor a list value.
            entries = ListUtil.empty();
        }

        @Override
        protected TimelineBundle buildObject() {
            return new TimelineBundle(this);
        }

        public Builder setEntries(List<TimelineEntry> entries) {
            this.entries = entries;
            return this;
        }

        public Builder setDisplayType(TimelineDisplayType displayType) {
            this.displayType = displayType;
            return this;
        }

        public Builder setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }
    }
}
