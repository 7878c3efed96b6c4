/*
 * Extends TimelineEntryType with one required badge of media info, set through a Builder that is
 * seeded with a sort index.
 */
package com.twitter.model.timeline;

import unnamed.ObjectUtil;

public class TimelineActionItem extends TimelineEntryType
{
    public final TimelineMediaInfo badge;

    public static final class Builder extends TimelineEntryType.Builder<TimelineActionItem, TimelineActionItem.Builder>
    {
        private TimelineMediaInfo badge;

        /**
         * The sort index goes straight to the base builder, and the badge must be supplied
         * separately through setBadge.
         */
        public Builder(long sortIndex) {
            super(sortIndex);
        }

        @Override
        public boolean isValid() {
            // Reports false until setBadge has been given a non-null value, in addition to the
            // base entry checks.
            return super.isValid() && badge != null;
        }

        @Override
        protected TimelineActionItem buildObject() {
            return new TimelineActionItem(this);
        }

        public TimelineActionItem.Builder setBadge(TimelineMediaInfo badge) {
            this.badge = badge;
            return this;
        }
    }

    protected TimelineActionItem(Builder builder) {
        super(builder);
        badge = ObjectUtil.require(builder.badge);
    }
}
