/*
 * Declares the retained graph for the anniversary screen, with the provider bodies kept in
 * Component.DefaultImpls and reached through AnniversaryProviders. These bodies fix the event
 * namespace and decode the screen's content view args from the retained intent's extras. They also
 * build the listener that turns the composer's result code into a success or cancel report.
 */
package com.twitter.notifications.anniversary.di.retained;

import android.content.Intent;

import com.twitter.app.common.inject.retained.RetainedArguments;
import com.twitter.app.common.inject.retained.RetainedObjectGraph;
import com.twitter.notifications.anniversary.AnniversaryContentViewArgs;
import com.twitter.notifications.anniversary.AnniversaryEventReporter;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposerResult;
import unnamed.ContentViewArgsUtils;
import unnamed.EventNamespace;
import unnamed.GraphDeclaration;
import unnamed.ResultListener;

/**
 * Retained Object Graph for the anniversary screen components
 */
@GraphDeclaration
public interface AnniversaryRetainedObjectGraph extends RetainedObjectGraph {

    /**
     * Provider definitions of this graph
     */
    interface Component {

        final class DefaultImpls {

            public static EventNamespace provideNamespace(AnniversaryRetainedObjectGraph.Component component) {
                // Builds the same fixed namespace pair on every call.
                return EventNamespace.Companion.create("connect", "anniversary");
            }

            public static AnniversaryContentViewArgs provideArgs(AnniversaryRetainedObjectGraph.Component component, RetainedArguments retainedArguments) {
                // A null retainedArguments fails here, before the intent is touched.
                Intrinsics.checkNotNullParameter(retainedArguments, "retainedArguments");
                Intent intent = retainedArguments.intent;
                return ContentViewArgsUtils.fromBundle(intent.getExtras(), AnniversaryContentViewArgs.class);
            }

            public static ResultListener<ComposerResult> provideResultListener(AnniversaryRetainedObjectGraph.Component component, AnniversaryEventReporter eventReporter) {
                // A new listener object is built on each call, capturing eventReporter for later
                // results.
                Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
                // Reports whether the composer returned RESULT_OK or not
                return new ResultListener<ComposerResult>() {
                    @Override
                    public void onResult(int resultCode, ComposerResult result) {
                        // -1 is Android's RESULT_OK. Every other code, including 0 for
                        // RESULT_CANCELED, counts as a cancel, and the result object is not
                        // inspected.
                        if (resultCode == -1) {
                            eventReporter.reportComposerSucceeded();
                        } else {
                            eventReporter.reportComposerCanceled();
                        }
                    }

                    @Override
                    protected String getKey() {
                        // The key is a constant, so every listener built here returns the same
                        // key.
                        return "AnniversaryViewDelegate_ComposerResult";
                    }
                };
            }
        }
    }
}
