/*
 * Supplies a web view client from the shared provider method, which constructs a new one on each
 * call, and throws on null.
 */
package com.twitter.revenue.browser.di;

import android.webkit.WebViewClient;

import dagger.internal.Preconditions;

import unnamed.ProviderFactory;

public final class WebViewClientFactory implements ProviderFactory<WebViewClient> {

    public static WebViewClient provideWebViewClient() {
        return Preconditions.checkNotNull(BrowserViewProviders.provideWebViewClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
