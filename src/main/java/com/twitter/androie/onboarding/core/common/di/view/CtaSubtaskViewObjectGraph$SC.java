/*
 * A combined graph interface that joins the CTA subtask view graph with the shared view content,
 * dependency, task, service, lifecycle, scoped and activity view graph types, and declares no
 * members.
 */
package com.twitter.androie.onboarding.core.common.di.view;

import com.twitter.app.common.inject.view.ViewContentGraph;
import com.twitter.app.common.inject.view.ViewDependencies;
import com.twitter.app.common.inject.view.ViewLifecycleGraph;
import com.twitter.app.common.inject.view.ViewServices;

import unnamed.ActivityViewGraph;
import unnamed.ScopedGraph;
import unnamed.TaskViewGraph;

public interface CtaSubtaskViewObjectGraph$SC extends CtaSubtaskViewObjectGraph, ViewContentGraph, ViewDependencies,
        TaskViewGraph, ViewServices, ViewLifecycleGraph, ScopedGraph, ActivityViewGraph {}
