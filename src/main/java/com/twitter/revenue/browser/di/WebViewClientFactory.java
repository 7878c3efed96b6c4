package com.twitter.revenue.browser.di;

import android.webkit.WebViewClient;

import unnamed.Factory;
import unnamed.Preconditions;

public final class WebViewClientFactory implements Factory<WebViewClient> {

    public static WebViewClient provideWebViewClient() {
        // Guards against null; each call still creates a new client.
        return Preconditions.checkNotNull(BrowserViewProviders.provideWebViewClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
