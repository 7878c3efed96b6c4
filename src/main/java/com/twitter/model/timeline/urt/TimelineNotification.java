package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a notification timeline item.
 */
@JsonObject
public class TimelineNotification {
}
