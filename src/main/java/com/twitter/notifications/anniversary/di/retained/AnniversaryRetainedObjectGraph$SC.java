/*
 * Combines the anniversary graph with the retained graph base, bindings, scope and subgraph
 * interfaces into one type that declares no members of its own.
 */
package com.twitter.notifications.anniversary.di.retained;

import com.twitter.app.common.inject.retained.RetainedGraphBase;
import com.twitter.app.common.inject.retained.RetainedGraphBindings;
import com.twitter.app.common.inject.retained.RetainedGraphScope;

import unnamed.ObjectSubgraph;

public interface AnniversaryRetainedObjectGraph$SC extends AnniversaryRetainedObjectGraph, RetainedGraphBase, RetainedGraphBindings, RetainedGraphScope, ObjectSubgraph {

}
