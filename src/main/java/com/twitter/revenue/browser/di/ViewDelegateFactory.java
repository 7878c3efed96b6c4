/*
 * Supplies the browser view delegate binder by passing the activity, action helper and web view
 * client to the shared provider method; the binder creates the browser delegate once a view
 * exists, and a null binder throws.
 */
package com.twitter.revenue.browser.di;

import android.webkit.WebViewClient;

import dagger.internal.Preconditions;

import unnamed.ActionHelper;
import unnamed.DelegateBinder;
import unnamed.ProviderFactory;

public final class ViewDelegateFactory implements ProviderFactory<DelegateBinder<?, ?>> {

    public static DelegateBinder<?, ?> provideViewDelegate(androidx.fragment.app.FragmentActivity activity, ActionHelper actionHelper, WebViewClient webviewClient) {
        return Preconditions.checkNotNull(BrowserViewProviders.provideViewDelegate(activity, actionHelper, webviewClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
