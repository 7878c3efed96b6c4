/*
 * Invalid comes first, so its ordinal() is 0; reordering shifts ordinals.
 */
package com.twitter.model.timeline.urt;

/**
 * States of a scheduled event; Invalid for an unknown state.
 */
public enum ScheduleState {
    Invalid,
    Scheduled,
    InProgress,
    Completed,
    Postponed,
    Cancelled
}
