package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Blocks a user.
 */
@JsonObject
public class RichFeedbackBehaviorBlockUser extends RichFeedbackBehavior {
}
