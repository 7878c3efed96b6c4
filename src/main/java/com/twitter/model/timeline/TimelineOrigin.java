/*
 * Names the timeline, home or search, where a group appeared.
 */
package com.twitter.model.timeline;

/**
 * The timeline a group was shown in.
 */
public enum TimelineOrigin {
    HOME,
    SEARCH
}
