/*
 * Supplies the browser content-view arguments by forwarding the retained arguments to the
 * retained-args provider, which reads them from the launch intent; a null result throws under
 * Dagger's null check.
 */
package com.twitter.revenue.browser.di;

import com.twitter.app.common.inject.retained.RetainedArguments;
import com.twitter.revenue.api.BrowserWithBottomBarContentViewArgs;

import dagger.internal.Preconditions;

import unnamed.ProviderFactory;

public final class BrowserArgsFactory implements ProviderFactory<BrowserWithBottomBarContentViewArgs> {

    public static BrowserWithBottomBarContentViewArgs provideContentViewArgs(RetainedArguments retainedArguments) {
        return Preconditions.checkNotNull(RetainedArgsProvider.provideContentViewArgs(retainedArguments), "Cannot return null from a non-@Nullable @Provides method");
    }
}
