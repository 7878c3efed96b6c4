/*
 * Dagger factory for the composer result listener: each get pulls a reporter from reporterProvider
 * and builds a new listener through AnniversaryProviders.
 */
package com.twitter.notifications.anniversary.di.retained;

import com.twitter.notifications.anniversary.AnniversaryEventReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import unnamed.ComposerResult;
import unnamed.ResultListener;

public final class ResultListenerProvider implements Factory<ResultListener<ComposerResult>> {
    private final Provider<AnniversaryEventReporter> reporterProvider;

    public ResultListenerProvider(Provider<AnniversaryEventReporter> reporterProvider) {
        this.reporterProvider = reporterProvider;
    }

    @Override
    public ResultListener<ComposerResult> get() {
        return provideResultListener(reporterProvider.get());
    }

    public static ResultListener<ComposerResult> provideResultListener(AnniversaryEventReporter reporter) {
        // The static form lets callers build a listener from a reporter they already hold, without
        // a Provider; the result is null-checked either way.
        return Preconditions.checkNotNull(AnniversaryProviders.provideResultListener(reporter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
