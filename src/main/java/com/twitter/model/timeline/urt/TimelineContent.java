package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * General content of a timeline item.
 */
@JsonObject
public class TimelineContent {
}
