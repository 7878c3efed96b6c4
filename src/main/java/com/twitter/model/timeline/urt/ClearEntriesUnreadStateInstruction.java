package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Clears the unread state of the timeline's entries.
 */
@JsonObject
public class ClearEntriesUnreadStateInstruction extends TimelineInstruction {
}
