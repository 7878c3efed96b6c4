/*
 * A timeline entry carrying a parsed TimelineMomentAnnotation. All other constructor arguments,
 * including the raw item data and info, are forwarded unchanged to the base.
 */
package com.twitter.model.timeline.urt;

import com.twitter.model.timeline.TimelineEntryContext;

import unnamed.RawJson;

public final class MomentAnnotationTimelineItem extends TimelineEntry {
    public final TimelineMomentAnnotation momentAnnotation;

    public MomentAnnotationTimelineItem(String entryId, long sortIndex, RawJson itemData,
            RawJson itemInfo, long sourceId, TimelineMomentAnnotation momentAnnotation,
            boolean isConversationHead, TimelineEntryContext context) {
        super(entryId, sortIndex, itemData, itemInfo, sourceId, isConversationHead, context);
        this.momentAnnotation = momentAnnotation;
    }
}
