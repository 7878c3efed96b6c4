/*
 * Combined graph type that joins the room fragment sheet retained graph with the generic
 * retained-graph, dependency and subgraph contracts, so one interface exposes all of them.
 */
package com.twitter.spaces.contentsharing;

import com.twitter.app.common.inject.retained.RetainedGraphDependencies;
import com.twitter.app.common.inject.retained.RetainedObjectGraph;
import com.twitter.app.common.inject.retained.RetainedSubgraphProvider;

import unnamed.BaseObjectGraph;

public interface RoomFeatureFragmentSheetRetainedGraph$SC extends RetainedObjectGraph, RetainedGraphDependencies, RetainedSubgraphProvider, BaseObjectGraph, RoomFeatureFragmentSheetRetainedGraph {
}
