package com.twitter.model.timeline.urt;

/**
 * An instruction that changes a timeline.
 */
public abstract class TimelineInstruction {
}
