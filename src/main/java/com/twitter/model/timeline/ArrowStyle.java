/*
 * Holds an arrow's direction, color and alignment as three enum values, with value equality and a
 * ValueSerializer that writes them in a fixed order. isSameAs does the comparison that equals
 * delegates to, and hashCode mixes the same three fields, so styles with equal enums share a hash
 * value. DEFAULT is one instance built from UPARROW, WHITE and LEFT.
 */
package com.twitter.model.timeline;

import java.io.IOException;

import unnamed.CoreSerializers;
import unnamed.EqualityUtil;
import unnamed.SerializerInput;
import unnamed.SerializerOutput;
import unnamed.ValueSerializer;

public class ArrowStyle
{
    public final static ArrowStyle DEFAULT =
            new ArrowStyle(ArrowDirection.UPARROW, com.twitter.model.timeline.urt.TimelineColor.WHITE, ArrowAlignment.LEFT);
    public static final ValueSerializer<ArrowStyle> SERIALIZER = new Serializer();

    public ArrowDirection direction;
    public com.twitter.model.timeline.urt.TimelineColor color;
    public ArrowAlignment alignment;


    public ArrowStyle(ArrowDirection direction, com.twitter.model.timeline.urt.TimelineColor color, ArrowAlignment alignment) {
        this.direction = direction;
        this.color = color;
        this.alignment = alignment;
    }

    /**
     * Compares the enums by reference, which is enough because each enum constant is a single
     * instance. A null argument gives false, since this is never null.
     */
    public boolean isSameAs(ArrowStyle other) {
        return this == other ||
                other != null &&
                        this.direction == other.direction &&
                        this.alignment == other.alignment &&
                        this.color == other.color;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ArrowStyle && this.isSameAs((ArrowStyle)obj);
    }

    @Override
    public int hashCode() {
        // Folds in color, then direction, then alignment, multiplying the running value by 31
        // before each addition. Reordering these lines changes every hash value but not equality.
        int result = EqualityUtil.hashOf(this.color);
        result = 31 * result + EqualityUtil.hashOf(this.direction);
        result = 31 * result + EqualityUtil.hashOf(this.alignment);
        return result;
    }

    private static class Serializer extends ValueSerializer<ArrowStyle>
    {
        @Override
        protected ArrowStyle deserialize(SerializerInput input, int version) throws IOException, ClassNotFoundException {
            final ArrowDirection direction = input.readOptionalObject(CoreSerializers.enumSerializer(ArrowDirection.class));
            final com.twitter.model.timeline.urt.TimelineColor color = input.readOptionalObject(CoreSerializers.enumSerializer(com.twitter.model.timeline.urt.TimelineColor.class));
            final ArrowAlignment alignment = input.readOptionalObject(CoreSerializers.enumSerializer(ArrowAlignment.class));
            return new ArrowStyle(direction, color, alignment);
        }

        @Override
        protected void serialize(SerializerOutput output, ArrowStyle object) throws IOException {
            output.writeObject(object.direction, CoreSerializers.enumSerializer(ArrowDirection.class))
                    .writeObject(object.color, CoreSerializers.enumSerializer(com.twitter.model.timeline.urt.TimelineColor.class))
                    .writeObject(object.alignment, CoreSerializers.enumSerializer(ArrowAlignment.class));
        }
    }
}
