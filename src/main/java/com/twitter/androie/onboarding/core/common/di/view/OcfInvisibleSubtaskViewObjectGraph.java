/*
 * The view-scoped subgraph for the invisible subtask screen, adding a single accessor through
 * which that screen obtains its InvisibleSubtaskHelper.
 */
package com.twitter.androie.onboarding.core.common.di.view;

import com.twitter.androie.onboarding.core.common.InvisibleSubtaskHelper;
import com.twitter.app.common.inject.view.ViewObjectGraph;

import unnamed.Subgraph;

@Subgraph
public interface OcfInvisibleSubtaskViewObjectGraph extends ViewObjectGraph {

    InvisibleSubtaskHelper getInvisibleSubtaskHelper();
}
