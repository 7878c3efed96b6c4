/*
 * Builds the two object graphs of the dialog host activity. The retained graph is made from the
 * retained arguments and carries the TaskContext read from the start intent's serializable extra.
 * The view graph is made for each activity instance and holds a fresh FlowScribeUtil,
 * NavigationHandler and TaskDependencies bound to that activity.
 */
package com.twitter.androie.onboarding.core.dialog.di;

import com.twitter.androie.onboarding.core.dialog.di.view.OcfDialogFragmentViewObjectGraph;
import com.twitter.app.common.inject.retained.RetainedArguments;
import com.twitter.app.common.inject.retained.RetainedObjectGraph;
import com.twitter.app.common.inject.view.ViewObjectGraph;
import com.twitter.onboarding.ocf.NavigationHandler;
import com.twitter.onboarding.ocf.common.FlowScribeUtil;

import unnamed.ActivityGraphFactory;
import unnamed.InjectedActivity;
import unnamed.TaskContext;
import unnamed.TaskDependencies;
import unnamed.TaskRetainedGraph;
import unnamed.TaskViewGraph;

/**
 * Object graphs of OcfDialogFragmentActivity: the task context comes from its start intent.
 */
public final class OcfDialogFragmentGraphs implements ActivityGraphFactory {

    @Override
    public RetainedObjectGraph createRetainedGraph(RetainedArguments arguments) {
        // The cast throws ClassCastException if the extra holds another type; a missing extra
        // gives a null context, which getTaskContext then returns.
        return new RetainedGraph((TaskContext) arguments.intent.getSerializableExtra(TaskContext.EXTRA));
    }

    @Override
    public ViewObjectGraph createViewGraph(InjectedActivity activity, RetainedObjectGraph retainedGraph) {
        return new ViewGraph(activity);
    }

    private static final class RetainedGraph implements RetainedObjectGraph, TaskRetainedGraph {
        private final TaskContext taskContext;

        RetainedGraph(TaskContext taskContext) {
            this.taskContext = taskContext;
        }

        @Override
        public TaskContext getTaskContext() {
            return taskContext;
        }
    }

    private static final class ViewGraph implements OcfDialogFragmentViewObjectGraph, TaskViewGraph {
        /**
         * Each view graph makes its own helpers, so every new activity instance gets new ones
         * while the task context stays in the retained graph.
         */
        private final FlowScribeUtil flowScribeUtil = new FlowScribeUtil();
        private final NavigationHandler navigationHandler = new NavigationHandler();
        private final TaskDependencies taskDependencies;

        ViewGraph(InjectedActivity activity) {
            taskDependencies = new TaskDependencies(activity);
        }

        @Override
        public FlowScribeUtil getFlowScribeUtil() {
            return flowScribeUtil;
        }

        @Override
        public NavigationHandler getNavigationHandler() {
            return navigationHandler;
        }

        @Override
        public TaskDependencies getTaskDependencies() {
            return taskDependencies;
        }
    }
}
