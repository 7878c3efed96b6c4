/*
 * Supplies the browser screen's content view provider by forwarding the content view factory to
 * the shared provider method, which applies default settings; a null result throws under Dagger's
 * null check.
 */
package com.twitter.revenue.browser.di;

import com.twitter.app.common.inject.view.ContentViewFactory;
import com.twitter.app.common.inject.view.ContentViewProvider;

import dagger.internal.Preconditions;

import unnamed.ProviderFactory;

public final class ContentViewProviderFactory implements ProviderFactory<ContentViewProvider> {

    public static ContentViewProvider provideContentViewProvider(ContentViewFactory contentViewProviderFactory) {
        return Preconditions.checkNotNull(BrowserViewProviders.provideContentViewProvider(contentViewProviderFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
