/*
 * Extends TimelineItemBaseV2 with one required media info, and its Builder sets the item type to
 * 30 when building.
 */
package com.twitter.model.timeline;

import unnamed.ObjectUtil;

public final class TimelineCoverItem extends TimelineItemBaseV2 implements
        TimelineItemBaseV2.HasContent
{
    public final TimelineMediaInfo mediaInfo;

    /**
     * The type arrives as a parameter; buildObject always supplies 30.
     */
    protected TimelineCoverItem(final TimelineCoverItem.Builder builder, int type) {
        super(builder, type);
        this.mediaInfo = ObjectUtil.require(builder.mediaInfo);
    }

    public static final class Builder extends TimelineItemBaseV2.Builder<TimelineCoverItem, TimelineCoverItem.Builder>
    {
        private TimelineMediaInfo mediaInfo;

        public TimelineCoverItem.Builder setMediaInfo(TimelineMediaInfo mediaInfo) {
            this.mediaInfo = mediaInfo;
            return this;
        }

        @Override
        public boolean isValid()
        {
            // Checks mediaInfo first, so a missing media info returns false without running the
            // base builder's checks.
            return mediaInfo != null && super.isValid();
        }

        @Override
        protected TimelineCoverItem buildObject() {
            return new TimelineCoverItem(this, 30);
        }
    }
}
