/*
 * Named colours of timeline styles, carrying no values of their own. Declaration order sets each
 * constant's ordinal(), from BLACK at 0 to FAINT_GRAY at 34, so adding a colour anywhere but the
 * end shifts every later ordinal.
 */
package com.twitter.model.timeline.urt;

/**
 * Named colours of timeline styles.
 */
public enum TimelineColor {
    BLACK,
    WHITE,
    CLEAR,
    TEXT_BLACK,
    TEXT_BLUE,
    TWITTER_BLUE,
    DEEP_BLUE,
    DEEP_GRAY,
    DEEP_GREEN,
    DEEP_ORANGE,
    DEEP_PURPLE,
    DEEP_RED,
    DEEP_YELLOW,
    MEDIUM_BLUE,
    MEDIUM_GRAY,
    MEDIUM_GREEN,
    MEDIUM_ORANGE,
    MEDIUM_PURPLE,
    MEDIUM_RED,
    MEDIUM_YELLOW,
    LIGHT_BLUE,
    LIGHT_GRAY,
    LIGHT_GREEN,
    LIGHT_ORANGE,
    LIGHT_PURPLE,
    LIGHT_RED,
    LIGHT_YELLOW,
    FADED_BLUE,
    FADED_GRAY,
    FADED_GREEN,
    FADED_ORANGE,
    FADED_PURPLE,
    FADED_RED,
    FADED_YELLOW,
    FAINT_GRAY
}
