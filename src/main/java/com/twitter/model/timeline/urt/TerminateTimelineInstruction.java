package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Ends the timeline.
 */
@JsonObject
public class TerminateTimelineInstruction extends TimelineInstruction {
}
