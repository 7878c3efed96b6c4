package com.twitter.revenue.browser.di;

import unnamed.ActionHelper;
import unnamed.Factory;
import unnamed.Logger;
import unnamed.Preconditions;

public final class ActionHelperFactory implements Factory<ActionHelper> {

    public static ActionHelper provideActionHelper(androidx.fragment.app.FragmentActivity activity, Logger logger) {
        // Fails fast with the non-@Nullable message if the provider returns null.
        return Preconditions.checkNotNull(BrowserViewProviders.provideActionHelper(activity, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
