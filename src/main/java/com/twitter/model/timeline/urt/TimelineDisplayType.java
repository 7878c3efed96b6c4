/*
 * Wraps the integer display code of an entry bundle in a value type. Two instances are equal
 * exactly when their codes match, and the code doubles as the hash, so new TimelineDisplayType(2)
 * equals any other built with 2 and hashes to 2. SERIALIZER writes and reads that single int,
 * ignoring the version it is given.
 */
package com.twitter.model.timeline.urt;

import java.io.IOException;

import unnamed.DataSerializer;
import unnamed.SerializerInput;
import unnamed.SerializerOutput;
import unnamed.ValueSerializer;

/**
 * How a bundle of entries is displayed, as the code that the JSON converter
 * {@link com.twitter.model.json.timeline.urt.TimelineDisplayType} reads: 1 Hero, 2 Cell,
 * 3 TweetCard, 0 unknown.
 */
public final class TimelineDisplayType {
    public static final DataSerializer<TimelineDisplayType> SERIALIZER = new Serializer();

    /**
     * Any int is accepted; codes outside the listed ones are not rejected.
     */
    public final int type;

    public TimelineDisplayType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof TimelineDisplayType && type == ((TimelineDisplayType) o).type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    private static final class Serializer extends ValueSerializer<TimelineDisplayType> {
        @Override
        protected TimelineDisplayType deserialize(SerializerInput input, int version)
                throws IOException {
            return new TimelineDisplayType(input.readInt());
        }

        @Override
        protected void serialize(SerializerOutput output, TimelineDisplayType displayType)
                throws IOException {
            output.writeInt(displayType.type);
        }
    }
}
