/*
 * Static bridge between the Dagger factories and the provider bodies in DefaultImpls.
 * NamespaceProvider and ResultListenerProvider call into it, and each call asks ObjectGraphs.get
 * for the Component.
 */
package com.twitter.notifications.anniversary.di.retained;

import com.twitter.app.common.inject.retained.RetainedArguments;
import com.twitter.notifications.anniversary.AnniversaryContentViewArgs;
import com.twitter.notifications.anniversary.AnniversaryEventReporter;

import unnamed.ComposerResult;
import unnamed.EventNamespace;
import unnamed.ObjectGraphs;
import unnamed.ResultListener;

/**
 * Static access to the providers of {@link AnniversaryRetainedObjectGraph.Component}
 */
public final class AnniversaryProviders {

    /**
     * Each method here looks up the Component through ObjectGraphs.get and forwards to
     * DefaultImpls without adding logic.
     */
    public static EventNamespace provideNamespace() {
        return AnniversaryRetainedObjectGraph.Component.DefaultImpls.provideNamespace(ObjectGraphs.get(AnniversaryRetainedObjectGraph.Component.class));
    }

    public static ResultListener<ComposerResult> provideResultListener(AnniversaryEventReporter anniversaryEventReporter) {
        // The reporter is passed straight through, so the returned listener reports to whichever
        // reporter the caller supplied.
        return AnniversaryRetainedObjectGraph.Component.DefaultImpls.provideResultListener(ObjectGraphs.get(AnniversaryRetainedObjectGraph.Component.class), anniversaryEventReporter);
    }

    public static AnniversaryContentViewArgs provideArgs(RetainedArguments retainedArguments) {
        // The args come from the extras of the intent held by retainedArguments.
        return AnniversaryRetainedObjectGraph.Component.DefaultImpls.provideArgs(ObjectGraphs.get(AnniversaryRetainedObjectGraph.Component.class), retainedArguments);
    }
}
