/*
 * Supplies the browser view's action helper by delegating to the shared provider method; a null
 * result throws under Dagger's null check instead of being returned.
 */
package com.twitter.revenue.browser.di;

import dagger.internal.Preconditions;

import unnamed.ActionHelper;
import unnamed.Logger;
import unnamed.ProviderFactory;

public final class ActionHelperFactory implements ProviderFactory<ActionHelper> {

    public static ActionHelper provideActionHelper(androidx.fragment.app.FragmentActivity activity, Logger logger) {
        return Preconditions.checkNotNull(BrowserViewProviders.provideActionHelper(activity, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
