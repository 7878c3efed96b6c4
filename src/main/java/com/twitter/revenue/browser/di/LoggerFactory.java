/*
 * Supplies a logger built for the given activity through the shared provider method, throwing if
 * that method yields null.
 */
package com.twitter.revenue.browser.di;

import dagger.internal.Preconditions;

import unnamed.Logger;
import unnamed.ProviderFactory;

public final class LoggerFactory implements ProviderFactory<Logger> {

    public static Logger provideLogger(androidx.fragment.app.FragmentActivity activity) {
        return Preconditions.checkNotNull(BrowserViewProviders.provideLogger(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
