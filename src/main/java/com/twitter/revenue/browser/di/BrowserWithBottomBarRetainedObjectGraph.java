/*
 * Declares the retained-scope graph for the browser screen, whose one binding turns the retained
 * launch intent into typed content-view arguments.
 */
package com.twitter.revenue.browser.di;

import android.content.Intent;

import com.twitter.app.common.inject.retained.RetainedArguments;
import com.twitter.app.common.inject.retained.RetainedObjectGraph;
import com.twitter.revenue.api.BrowserWithBottomBarContentViewArgs;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ExtrasReader;
import unnamed.ExtrasValue;
import unnamed.GraphDeclaration;

@GraphDeclaration
public interface BrowserWithBottomBarRetainedObjectGraph extends RetainedObjectGraph {

    interface BrowserRetainedArgsModule {

        final class BrowserRetainedArgsBinding {

            /**
             * Reads the intent's extras into the content-view argument type; a null intent or a
             * null read result fails the Kotlin null checks and throws, so callers never get null.
             */
            public static BrowserWithBottomBarContentViewArgs provideContentViewArgs(BrowserRetainedArgsModule module, RetainedArguments retainedArguments) {
                Intrinsics.checkNotNullParameter(retainedArguments, "retainedArguments");
                Intent intent = retainedArguments.intent;
                Intrinsics.checkNotNullExpressionValue(intent, "retainedArguments.intent");
                // Passing the class tells the reader which type to build from the extras bundle.
                ExtrasValue value = ExtrasReader.fromBundle(intent.getExtras(), BrowserWithBottomBarContentViewArgs.class);
                Intrinsics.checkNotNull(value);
                return (BrowserWithBottomBarContentViewArgs) value;
            }
        }
    }
}
