package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Marks entries of the timeline unread.
 */
@JsonObject
public class MarkEntriesUnreadInstruction extends TimelineInstruction {
}
