/*
 * Marks the view object graph for the CTA subtask screen as a subgraph, with no members.
 */
package com.twitter.androie.onboarding.core.common.di.view;

import com.twitter.app.common.inject.view.ViewObjectGraph;

import unnamed.Subgraph;

@Subgraph
public interface CtaSubtaskViewObjectGraph extends ViewObjectGraph {}
