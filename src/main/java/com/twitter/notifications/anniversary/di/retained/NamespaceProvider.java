package com.twitter.notifications.anniversary.di.retained;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.EventNamespace;

public final class NamespaceProvider implements Factory<EventNamespace> {
    @Override
    public EventNamespace get() {
        return provideNamespace();
    }

    public static EventNamespace provideNamespace() {
        // The namespace is passed through Preconditions.checkNotNull with the @Provides non-null message before it is
        // returned.
        return Preconditions.checkNotNull(AnniversaryProviders.provideNamespace(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
