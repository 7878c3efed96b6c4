package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a event summary timeline item.
 */
@JsonObject
public class TimelineEventSummary {
}
