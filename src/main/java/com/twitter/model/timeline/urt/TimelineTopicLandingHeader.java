package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a topic landing header timeline item.
 */
@JsonObject
public class TimelineTopicLandingHeader {
}
