/*
 * A TimelineItemBaseV2 whose type code comes from its builder rather than being fixed per class,
 * so one class covers any entry kind.
 */
package com.twitter.model.timeline;

/**
 * The timeline entry a tweet row is shown for, by its type code (30 for an exclusive entry).
 */
public class TimelineContext extends TimelineItemBaseV2 {

    protected TimelineContext(Builder builder) {
        super(builder, builder.type);
    }

    public static final class Builder extends TimelineItemBaseV2.Builder<TimelineContext, Builder> {
        /**
         * Stays -1 unless setType is called, which matches the code TimelineEntryType uses for
         * entries without a type.
         */
        private int type = -1;

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        @Override
        protected TimelineContext buildObject() {
            return new TimelineContext(this);
        }
    }
}
