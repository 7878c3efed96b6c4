package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Follows or unfollows a topic.
 */
@JsonObject
public class RichFeedbackBehaviorToggleFollowTopic extends RichFeedbackBehavior {
}
