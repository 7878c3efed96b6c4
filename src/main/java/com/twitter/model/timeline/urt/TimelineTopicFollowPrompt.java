package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a topic follow prompt timeline item.
 */
@JsonObject
public class TimelineTopicFollowPrompt {
}
