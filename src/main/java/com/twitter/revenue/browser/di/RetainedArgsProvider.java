/*
 * Forwards retained arguments, together with the retained graph's module instance from
 * ObjectGraphs.get, to that graph's argument binding, and returns the content-view arguments it
 * reads from the launch intent.
 */
package com.twitter.revenue.browser.di;

import com.twitter.app.common.inject.retained.RetainedArguments;
import com.twitter.revenue.api.BrowserWithBottomBarContentViewArgs;

import unnamed.ObjectGraphs;

public final class RetainedArgsProvider {

    public static BrowserWithBottomBarContentViewArgs provideContentViewArgs(RetainedArguments retainedArguments) {
        return BrowserWithBottomBarRetainedObjectGraph.BrowserRetainedArgsModule.BrowserRetainedArgsBinding.provideContentViewArgs(ObjectGraphs.get(BrowserWithBottomBarRetainedObjectGraph.BrowserRetainedArgsModule.class), retainedArguments);
    }
}
