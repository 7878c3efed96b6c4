package com.twitter.model.timeline;

/**
 * Context in which timeline entries were loaded.
 */
public class TimelineEntryContext {
}
