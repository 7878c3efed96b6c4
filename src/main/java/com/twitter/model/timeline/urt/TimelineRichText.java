package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Rich text content of a timeline item.
 */
@JsonObject
public class TimelineRichText {
}
