/*
 * Holds a three-color theme (primary, secondary, accent) as enum values, with value equality and a
 * ValueSerializer. matches does the field comparison that equals delegates to, and hashCode hashes
 * the same three colors in the same order. DEFAULT is built once in the static initializer from
 * TWITTER_BLUE, WHITE and WHITE.
 */
package com.twitter.model.timeline;

import java.io.IOException;

import unnamed.CoreSerializers;
import unnamed.EqualityUtil;
import unnamed.SerializerInput;
import unnamed.SerializerOutput;
import unnamed.ValueSerializer;

public class TimelineColorTheme
{
    public static final TimelineColorTheme DEFAULT;
    public static final ValueSerializer<TimelineColorTheme> SERIALIZER = new Serializer();

    public com.twitter.model.timeline.urt.TimelineColor primaryColor;
    public com.twitter.model.timeline.urt.TimelineColor secondaryColor;
    public com.twitter.model.timeline.urt.TimelineColor accentColor;

    static {
        DEFAULT = new TimelineColorTheme(
                com.twitter.model.timeline.urt.TimelineColor.TWITTER_BLUE,
                com.twitter.model.timeline.urt.TimelineColor.WHITE,
                com.twitter.model.timeline.urt.TimelineColor.WHITE
        );
    }
    public TimelineColorTheme(final com.twitter.model.timeline.urt.TimelineColor primaryColor,
                       final com.twitter.model.timeline.urt.TimelineColor secondaryColor,
                       final com.twitter.model.timeline.urt.TimelineColor accentColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
    }

    public boolean matches(TimelineColorTheme other) {
        // Calls equals on this theme's own colors, so each of them must be non-null. The other
        // theme's colors may be null and then compare unequal, because an enum's equals returns
        // false for null.
        return this == other ||
                (other != null &&
                primaryColor.equals(other.primaryColor) &&
                secondaryColor.equals(other.secondaryColor) &&
                accentColor.equals(other.accentColor));
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof check rejects null and other types before the cast, so matches only ever
        // receives a TimelineColorTheme.
        return this == obj || obj instanceof TimelineColorTheme && matches((TimelineColorTheme)obj);
    }

    @Override
    public int hashCode() {
        return EqualityUtil.hash(this.primaryColor, this.secondaryColor, this.accentColor);
    }

    private static class Serializer extends ValueSerializer<TimelineColorTheme>
    {
        @Override
        protected TimelineColorTheme deserialize(SerializerInput input, int version) throws IOException, ClassNotFoundException {
            final com.twitter.model.timeline.urt.TimelineColor primaryColor = input.readOptionalObject(CoreSerializers.enumSerializer(com.twitter.model.timeline.urt.TimelineColor.class));
            final com.twitter.model.timeline.urt.TimelineColor secondaryColor = input.readOptionalObject(CoreSerializers.enumSerializer(com.twitter.model.timeline.urt.TimelineColor.class));
            // The third value read becomes the accent color. The read order must match the write
            // order in serialize, or the colors would swap places on a round trip.
            final com.twitter.model.timeline.urt.TimelineColor backgroundColor = input.readOptionalObject(CoreSerializers.enumSerializer(com.twitter.model.timeline.urt.TimelineColor.class));
            return new TimelineColorTheme(primaryColor, secondaryColor, backgroundColor);
        }

        @Override
        protected void serialize(SerializerOutput output, TimelineColorTheme object) throws IOException {
            output.writeObject(object.primaryColor, CoreSerializers.enumSerializer(com.twitter.model.timeline.urt.TimelineColor.class))
                    .writeObject(object.secondaryColor, CoreSerializers.enumSerializer(com.twitter.model.timeline.urt.TimelineColor.class))
                    .writeObject(object.accentColor, CoreSerializers.enumSerializer(com.twitter.model.timeline.urt.TimelineColor.class));
        }
    }
}
