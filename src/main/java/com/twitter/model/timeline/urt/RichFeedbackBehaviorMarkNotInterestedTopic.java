package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Marks a topic as not interesting.
 */
@JsonObject
public class RichFeedbackBehaviorMarkNotInterestedTopic extends RichFeedbackBehavior {
}
