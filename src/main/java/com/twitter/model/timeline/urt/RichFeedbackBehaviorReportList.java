package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Reports a list.
 */
@JsonObject
public class RichFeedbackBehaviorReportList extends RichFeedbackBehavior {
}
