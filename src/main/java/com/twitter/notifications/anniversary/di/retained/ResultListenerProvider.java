package com.twitter.notifications.anniversary.di.retained;

import com.twitter.notifications.anniversary.AnniversaryEventReporter;

import unnamed.ComposerResult;
import unnamed.ResultListener;
import unnamed.j0f;
import unnamed.uhe;
import unnamed.yhe;

public final class ResultListenerProvider implements uhe<ResultListener<ComposerResult>> {
    private final j0f<AnniversaryEventReporter> reporterProvider;

    public ResultListenerProvider(j0f<AnniversaryEventReporter> reporterProvider) {
        this.reporterProvider = reporterProvider;
    }

    @Override
    public ResultListener<ComposerResult> get() {
        return provideResultListener(reporterProvider.get());
    }

    public static ResultListener<ComposerResult> provideResultListener(AnniversaryEventReporter reporter) {
        // Every call yields a distinct listener bound to the given reporter, since
        // provideResultListener creates a new anonymous instance each time.
        return yhe.c(AnniversaryProviders.provideResultListener(reporter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
