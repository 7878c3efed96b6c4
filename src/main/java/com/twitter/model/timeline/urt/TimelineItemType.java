/*
 * NONE is the only constant, so every value is NONE.
 */
package com.twitter.model.timeline.urt;

/**
 * Kinds of timeline items.
 */
public enum TimelineItemType {
    NONE
}
