package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a moment timeline item.
 */
@JsonObject
public class TimelineMoment {
}
