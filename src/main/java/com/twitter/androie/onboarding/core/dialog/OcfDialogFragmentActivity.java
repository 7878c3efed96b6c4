/*
 * Hosts OCF dialog subtasks without any UI logic of its own. onCreate reads the current subtask
 * from the retained task graph. It takes the navigation handler and task dependencies from the
 * view task graph, and the scribe helper from the dialog view graph. All of these go, with the
 * start args and saved state, to a new OcfDialogController, and the activity keeps no reference to
 * it.
 */
package com.twitter.androie.onboarding.core.dialog;

import android.os.Bundle;

import com.twitter.androie.onboarding.core.dialog.di.view.OcfDialogFragmentViewObjectGraph;
import com.twitter.onboarding.ocf.NavigationHandler;
import com.twitter.onboarding.ocf.common.FlowScribeUtil;

import unnamed.InjectedActivity;
import unnamed.OcfDialogController;
import unnamed.Subtask;
import unnamed.TaskRetainedGraph;
import unnamed.TaskViewGraph;

/**
 * Thin host activity for displaying OCF Dialog Fragments.
 */
public class OcfDialogFragmentActivity extends InjectedActivity {

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the view graph built for this activity to be the dialog fragment
        // graph.
        final OcfDialogFragmentViewObjectGraph ofog = (OcfDialogFragmentViewObjectGraph) getViewObjectGraph();
        final TaskViewGraph taskViewObjectGraph = getViewSubgraph(TaskViewGraph.class);
        final Subtask currentSubtask = getRetainedSubgraph(TaskRetainedGraph.class).getTaskContext().getSubtask();
        NavigationHandler navigationHandler = taskViewObjectGraph.getNavigationHandler();
        FlowScribeUtil flowScribeUtil = ofog.getFlowScribeUtil();

        // savedInstanceState is null on a fresh launch and non-null when the activity is
        // recreated, and the controller receives it in both cases.
        new OcfDialogController(
                currentSubtask, // The incoming subtask.
                getStartArgs(),
                navigationHandler,
                savedInstanceState,
                flowScribeUtil,
                taskViewObjectGraph.getTaskDependencies());
    }
}
