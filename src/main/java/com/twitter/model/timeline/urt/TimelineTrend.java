package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a trend timeline item.
 */
@JsonObject
public class TimelineTrend {
}
