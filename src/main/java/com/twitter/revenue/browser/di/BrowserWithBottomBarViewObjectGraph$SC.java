/*
 * Merges the browser view graph with the core, content, binding and scope view subgraphs, the
 * scope marker and the binder subgraph, so one interface reaches all of their view-scope bindings.
 */
package com.twitter.revenue.browser.di;

import com.twitter.app.common.inject.view.ViewBindingSubgraph;
import com.twitter.app.common.inject.view.ViewContentSubgraph;
import com.twitter.app.common.inject.view.ViewCoreSubgraph;
import com.twitter.app.common.inject.view.ViewScopeSubgraph;

import unnamed.ScopeMarker;
import unnamed.ViewBinderSubgraph;

public interface BrowserWithBottomBarViewObjectGraph$SC extends BrowserWithBottomBarViewObjectGraph,
        ViewCoreSubgraph,
        ViewContentSubgraph,
        ViewBindingSubgraph,
        ViewScopeSubgraph,
        ScopeMarker,
        ViewBinderSubgraph {

}
