package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a list timeline item.
 */
@JsonObject
public class TimelineTwitterList {
}
