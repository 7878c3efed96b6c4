/*
 * A combined graph interface that joins the invisible subtask retained graph with the shared
 * retained content, task, dependency, service and scoped graph types, and declares no members.
 */
package com.twitter.androie.onboarding.core.common.di.retained;

import com.twitter.app.common.inject.retained.RetainedContentGraph;
import com.twitter.app.common.inject.retained.RetainedDependencies;
import com.twitter.app.common.inject.retained.RetainedServices;

import unnamed.ScopedGraph;
import unnamed.TaskRetainedGraph;

public interface OcfInvisibleSubtaskRetainedObjectGraph$SC extends RetainedContentGraph, TaskRetainedGraph,
        OcfInvisibleSubtaskRetainedObjectGraph, RetainedDependencies, RetainedServices, ScopedGraph {}
