package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Shows an alert above the timeline.
 */
@JsonObject
public class ShowAlertInstruction extends TimelineInstruction {
}
