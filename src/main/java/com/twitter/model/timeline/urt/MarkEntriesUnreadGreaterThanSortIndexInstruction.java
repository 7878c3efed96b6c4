package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Marks the entries above a sort index unread.
 */
@JsonObject
public class MarkEntriesUnreadGreaterThanSortIndexInstruction extends TimelineInstruction {
}
