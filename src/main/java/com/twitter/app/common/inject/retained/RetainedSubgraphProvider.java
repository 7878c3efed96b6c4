package com.twitter.app.common.inject.retained;

/**
 * Marks a retained graph that makes the subgraphs of its children.
 */
public interface RetainedSubgraphProvider {
}
