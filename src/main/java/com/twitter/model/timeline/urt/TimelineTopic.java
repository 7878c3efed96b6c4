package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a topic timeline item.
 */
@JsonObject
public class TimelineTopic {
}
