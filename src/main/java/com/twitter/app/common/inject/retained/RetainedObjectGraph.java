package com.twitter.app.common.inject.retained;

/**
 * Marks an activity's retained object graph: what lives as long as the activity, across
 * configuration changes.
 */
public interface RetainedObjectGraph {
}
