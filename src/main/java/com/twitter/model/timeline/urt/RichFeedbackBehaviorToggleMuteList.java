package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Mutes or unmutes a list.
 */
@JsonObject
public class RichFeedbackBehaviorToggleMuteList extends RichFeedbackBehavior {
}
