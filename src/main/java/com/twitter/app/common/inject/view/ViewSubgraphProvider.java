package com.twitter.app.common.inject.view;

/**
 * Marks a view graph that makes the subgraphs of its children.
 */
public interface ViewSubgraphProvider {
}
