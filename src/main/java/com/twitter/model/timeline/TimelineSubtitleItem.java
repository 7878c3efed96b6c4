/*
 * Extends TimelineEntryType with one required TimelineContent, supplied through a Builder that is
 * seeded with a sort index.
 */
package com.twitter.model.timeline;

import com.twitter.model.timeline.urt.TimelineContent;

import unnamed.ObjectUtil;

public class TimelineSubtitleItem extends TimelineEntryType
{
    public final TimelineContent content;

    public static final class Builder extends TimelineEntryType.Builder<TimelineSubtitleItem, TimelineSubtitleItem.Builder>
    {
        /**
         * This field is package-private, so code in this package can set content directly as well
         * as through setContent.
         */
        TimelineContent content;

        public Builder(long sortIndex) {
            super(sortIndex);
        }

        @Override
        public boolean isValid()
        {
            // Validity depends on content alone: any non-null content makes the builder valid.
            return content != null;
        }

        @Override
        protected TimelineSubtitleItem buildObject() {
            return new TimelineSubtitleItem(this);
        }

        public TimelineSubtitleItem.Builder setContent(TimelineContent content) {
            this.content = content;
            return this;
        }
    }

    public TimelineSubtitleItem(TimelineSubtitleItem.Builder builder) {
        super(builder);
        content = ObjectUtil.require(builder.content);
    }
}
