package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Removes entries from the timeline.
 */
@JsonObject
public class RemoveEntriesInstruction extends TimelineInstruction {
}
