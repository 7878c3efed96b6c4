package com.twitter.app.common.inject.view;

/**
 * Another name of {@link ViewDependencies}.
 */
public interface ViewGraphDependencies extends ViewDependencies {
}
