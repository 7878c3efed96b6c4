package com.twitter.app.common.inject.view;

/**
 * Marks an activity's view object graph: what lives as long as one instance of the activity.
 */
public interface ViewObjectGraph {
}
