/*
 * Combined graph type that joins the room fragment sheet view graph with the view, lifecycle,
 * tweet view and fragment view graph contracts, so a single interface exposes every binding those
 * graphs declare.
 */
package com.twitter.spaces.contentsharing;

import com.twitter.app.common.inject.view.ViewGraphDependencies;
import com.twitter.app.common.inject.view.ViewLifecycleGraph;
import com.twitter.app.common.inject.view.ViewObjectGraph;
import com.twitter.app.common.inject.view.ViewSubgraphProvider;

import unnamed.BaseObjectGraph;
import unnamed.FragmentViewGraph;
import unnamed.TweetViewGraph;

public interface RoomFeatureFragmentSheetViewGraph$SC extends BaseObjectGraph, ViewObjectGraph, ViewGraphDependencies, TweetViewGraph, RoomFeatureFragmentSheetViewGraph, ViewSubgraphProvider, ViewLifecycleGraph, FragmentViewGraph {
}
