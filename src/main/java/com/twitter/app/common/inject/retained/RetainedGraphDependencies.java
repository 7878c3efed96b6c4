package com.twitter.app.common.inject.retained;

/**
 * Another name of {@link RetainedDependencies}.
 */
public interface RetainedGraphDependencies extends RetainedDependencies {
}
