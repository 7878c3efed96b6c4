package com.twitter.notifications.anniversary.di.retained;

import unnamed.EventNamespace;
import unnamed.uhe;
import unnamed.yhe;

public final class NamespaceProvider implements uhe<EventNamespace> {
    @Override
    public EventNamespace get() {
        return provideNamespace();
    }

    public static EventNamespace provideNamespace() {
        // The namespace is passed through yhe.c with the @Provides non-null message before it is
        // returned.
        return yhe.c(AnniversaryProviders.provideNamespace(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
