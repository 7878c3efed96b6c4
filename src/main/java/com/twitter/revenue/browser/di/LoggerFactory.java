package com.twitter.revenue.browser.di;

import unnamed.Factory;
import unnamed.Logger;
import unnamed.Preconditions;

public final class LoggerFactory implements Factory<Logger> {

    /**
     * Same null guard as the other factories, applied to the activity-bound logger.
     */
    public static Logger provideLogger(androidx.fragment.app.FragmentActivity activity) {
        return Preconditions.checkNotNull(BrowserViewProviders.provideLogger(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
