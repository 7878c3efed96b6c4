package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Pins an entry to the timeline.
 */
@JsonObject
public class PinEntryInstruction extends TimelineInstruction {
}
