package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a place timeline item.
 */
@JsonObject
public class TimelinePlace {
}
