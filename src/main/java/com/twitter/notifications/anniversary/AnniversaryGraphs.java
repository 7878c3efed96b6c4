/*
 * Builds the two object graphs AnniversaryActivity draws on. createRetainedGraph must come first,
 * since createViewGraph takes the graph it produced: the retained graph reads the args and makes
 * one event reporter, and the view graph makes an activity starter and finisher for the given
 * activity, then a view factory that reaches all of them through suppliers. The activity reads the
 * factory and starter back from the view graph.
 */
package com.twitter.notifications.anniversary;

import com.twitter.app.common.inject.retained.RetainedArguments;
import com.twitter.app.common.inject.retained.RetainedObjectGraph;
import com.twitter.app.common.inject.view.ViewObjectGraph;
import com.twitter.notifications.anniversary.di.retained.AnniversaryProviders;
import com.twitter.notifications.anniversary.di.retained.AnniversaryRetainedObjectGraph$SC;
import com.twitter.notifications.anniversary.di.retained.NamespaceProvider;
import com.twitter.notifications.anniversary.di.retained.ResultListenerProvider;

import unnamed.ActivityFinisher;
import unnamed.ActivityGraphFactory;
import unnamed.ActivityStarter;
import unnamed.ComposerArgs;
import unnamed.ComposerResult;
import unnamed.InjectedActivity;

/**
 * Object graphs of AnniversaryActivity: the retained graph holds the args, the event reporter and
 * the composer result listener's provider; the view graph builds the view from them.
 */
public final class AnniversaryGraphs implements ActivityGraphFactory {

    @Override
    public RetainedObjectGraph createRetainedGraph(RetainedArguments arguments) {
        return new RetainedGraph(arguments);
    }

    @Override
    public ViewObjectGraph createViewGraph(InjectedActivity activity, RetainedObjectGraph retainedGraph) {
        // The cast throws ClassCastException unless the graph came from createRetainedGraph here.
        return new ViewGraph(activity, (RetainedGraph) retainedGraph);
    }

    static final class RetainedGraph implements AnniversaryRetainedObjectGraph$SC {
        final AnniversaryContentViewArgs args;
        final AnniversaryEventReporter eventReporter;
        final ResultListenerProvider resultListenerProvider;

        RetainedGraph(RetainedArguments arguments) {
            args = AnniversaryProviders.provideArgs(arguments);
            eventReporter = new AnniversaryEventReporter(NamespaceProvider.provideNamespace());
            // The supplier returns this same reporter, so the result listener and the view factory
            // report through one instance.
            resultListenerProvider = new ResultListenerProvider(() -> eventReporter);
        }
    }

    static final class ViewGraph implements ViewObjectGraph {
        final ActivityStarter<ComposerArgs, ComposerResult> activityStarter;
        final AnniversaryView.AnniversaryViewFactory viewFactory;

        ViewGraph(InjectedActivity activity, RetainedGraph retainedGraph) {
            activityStarter = new ActivityStarter<>(activity);
            ActivityFinisher activityFinisher = new ActivityFinisher(activity);
            // Each supplier returns the one starter or finisher made here, so the starter the
            // factory receives is the same one the activity hands results to in onActivityResult.
            viewFactory = new AnniversaryViewFactoryImpl(() -> activityStarter, () -> retainedGraph.eventReporter,
                    retainedGraph.resultListenerProvider, () -> activityFinisher);
        }
    }
}
