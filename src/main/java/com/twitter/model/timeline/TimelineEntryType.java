/*
 * Base for timeline entries that carry a sort index taken from their builder and an int type code
 * fixed at construction. Subclasses choose a constructor that either supplies a code or defaults
 * it to -1.
 */
package com.twitter.model.timeline;

import unnamed.ObjectBuilder;

/**
 * Base of the sort-indexed timeline entries, with the entry's type code.
 */
public abstract class TimelineEntryType {
    public final long sortIndex;
    private final int type;

    /**
     * For entries that have no type code of their own: {@link #getType()} gives -1.
     */
    protected TimelineEntryType(Builder<?, ?> builder) {
        this(builder, -1);
    }

    /**
     * Package-private, so only classes in this package, such as TimelineItemBaseV2, can pass their
     * own type code.
     */
    TimelineEntryType(Builder<?, ?> builder, int type) {
        sortIndex = builder.sortIndex;
        this.type = type;
    }

    /**
     * The entry's type code, e.g. 18 for a tweet entry and 30 for a cover.
     */
    public int getType() {
        return type;
    }

    public abstract static class Builder<T extends TimelineEntryType, B extends Builder<T, B>>
            extends ObjectBuilder<T> {
        /**
         * Set once in the constructor and read by the outer class when an entry is built.
         */
        private final long sortIndex;

        public Builder(long sortIndex) {
            this.sortIndex = sortIndex;
        }
    }
}
