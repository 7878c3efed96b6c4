package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Replaces an entry of the timeline.
 */
@JsonObject
public class ReplaceEntryInstruction extends TimelineInstruction {
}
