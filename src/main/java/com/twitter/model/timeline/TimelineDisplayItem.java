/*
 * Extends TimelineEntryType with one required rich-text body, supplied through a Builder that is
 * seeded with a sort index.
 */
package com.twitter.model.timeline;

import com.twitter.model.timeline.urt.TimelineRichText;

import unnamed.ObjectUtil;

public class TimelineDisplayItem extends TimelineEntryType
{
    public final TimelineRichText richText;

    public static final class Builder extends TimelineEntryType.Builder<TimelineDisplayItem, TimelineDisplayItem.Builder>
    {
        private TimelineRichText richText;

        /**
         * The sort index is handed to the base builder, and the rich text is set separately
         * through setRichText.
         */
        public Builder(long sortIndex) {
            super(sortIndex);
        }

        @Override
        public boolean isValid() {
            // Runs the base checks first. The builder is valid only once setRichText has received
            // a non-null value.
            return super.isValid() && richText != null;
        }

        @Override
        protected TimelineDisplayItem buildObject() {
            return new TimelineDisplayItem(this);
        }

        public TimelineDisplayItem.Builder setRichText(TimelineRichText richText) {
            this.richText = richText;
            return this;
        }
    }

    protected TimelineDisplayItem(Builder builder) {
        super(builder);
        richText = ObjectUtil.require(builder.richText);
    }
}
