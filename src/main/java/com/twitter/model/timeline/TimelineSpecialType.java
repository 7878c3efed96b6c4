/*
 * Enumerates three special kinds, NONE, MOMENTS and LIVE_VIDEO, in that order.
 */
package com.twitter.model.timeline;

public enum TimelineSpecialType {
    NONE,
    MOMENTS,
    LIVE_VIDEO
}
