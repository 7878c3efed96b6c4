package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Adds entries to the timeline.
 */
@JsonObject
public class AddEntriesInstruction extends TimelineInstruction {
}
