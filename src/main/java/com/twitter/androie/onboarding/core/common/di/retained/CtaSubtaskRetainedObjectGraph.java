/*
 * Marks the retained object graph for the CTA subtask screen as a subgraph, with no members.
 */
package com.twitter.androie.onboarding.core.common.di.retained;

import com.twitter.app.common.inject.retained.RetainedObjectGraph;

import unnamed.Subgraph;

@Subgraph
public interface CtaSubtaskRetainedObjectGraph extends RetainedObjectGraph {}
