package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a news timeline item.
 */
@JsonObject
public class TimelineNews {
}
