package com.twitter.model.timeline.urt;

/**
 * Metadata of a timeline.
 */
public class TimelineMetadata {
}
