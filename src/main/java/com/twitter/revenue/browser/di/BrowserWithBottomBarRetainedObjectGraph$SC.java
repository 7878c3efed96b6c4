/*
 * Combines the browser retained graph with the core, arguments and scope retained subgraphs and a
 * scope marker, so one interface exposes all of their bindings.
 */
package com.twitter.revenue.browser.di;

import com.twitter.app.common.inject.retained.RetainedArgumentsSubgraph;
import com.twitter.app.common.inject.retained.RetainedCoreSubgraph;
import com.twitter.app.common.inject.retained.RetainedScopeSubgraph;

import unnamed.ScopeMarker;

public interface BrowserWithBottomBarRetainedObjectGraph$SC extends BrowserWithBottomBarRetainedObjectGraph,
        RetainedCoreSubgraph,
        RetainedArgumentsSubgraph,
        RetainedScopeSubgraph,
        ScopeMarker {

}
