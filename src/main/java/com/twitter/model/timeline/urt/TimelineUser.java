package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a user timeline item.
 */
@JsonObject
public class TimelineUser {
}
