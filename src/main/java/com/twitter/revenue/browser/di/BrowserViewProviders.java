/*
 * Static entry points that forward each browser view binding to the matching method of the view
 * graph's bindings class, passing along the module instance looked up with ObjectGraphs.get. The
 * null-checking factory classes call these, so each result comes from exactly one bindings method.
 * The action helper needs a logger, and the view delegate needs both an action helper and a web
 * view client, so those must be obtained before the methods that take them are called.
 */
package com.twitter.revenue.browser.di;

import android.webkit.WebViewClient;

import com.twitter.app.arch.base.WeaverViewDelegateBinder;
import com.twitter.app.common.inject.view.ContentViewFactory;
import com.twitter.app.common.inject.view.ContentViewProvider;

import unnamed.ActionHelper;
import unnamed.ObjectGraphs;
import unnamed.Logger;
import unnamed.DelegateBinder;
import unnamed.ViewDelegateBinding;

public final class BrowserViewProviders {

    /**
     * The annotation names the binder class and the name this binding is registered under; the
     * returned binder builds a browser view delegate for each view from the activity, action
     * helper and web view client given here.
     */
    @ViewDelegateBinding(
            binder = WeaverViewDelegateBinder.class,
            name = "BrowserWithBottomBar"
    )
    public static DelegateBinder<?, ?> provideViewDelegate(androidx.fragment.app.FragmentActivity activity, ActionHelper actionHelper, WebViewClient webviewClient) {
        return BrowserWithBottomBarViewObjectGraph.BrowserWithBottomBarViewModule.BrowserWithBottomBarViewBindings.provideViewDelegate(ObjectGraphs.get(BrowserWithBottomBarViewObjectGraph.BrowserWithBottomBarViewModule.class), activity, actionHelper, webviewClient);
    }

    public static ActionHelper provideActionHelper(androidx.fragment.app.FragmentActivity activity, Logger logger) {
        return BrowserWithBottomBarViewObjectGraph.BrowserWithBottomBarViewModule.BrowserWithBottomBarViewBindings.provideActionHelper(ObjectGraphs.get(BrowserWithBottomBarViewObjectGraph.BrowserWithBottomBarViewModule.class), activity, logger);
    }

    public static Logger provideLogger(androidx.fragment.app.FragmentActivity activity) {
        return BrowserWithBottomBarViewObjectGraph.BrowserWithBottomBarViewModule.BrowserWithBottomBarViewBindings.provideLogger(ObjectGraphs.get(BrowserWithBottomBarViewObjectGraph.BrowserWithBottomBarViewModule.class), activity);
    }

    public static ContentViewProvider provideContentViewProvider(ContentViewFactory contentViewProviderFactory) {
        return BrowserWithBottomBarViewObjectGraph.BrowserWithBottomBarViewModule.BrowserWithBottomBarViewBindings.provideContentViewProvider(ObjectGraphs.get(BrowserWithBottomBarViewObjectGraph.BrowserWithBottomBarViewModule.class), contentViewProviderFactory);
    }

    /**
     * Takes no dependencies, and each call yields a new client because the bindings method
     * constructs one.
     */
    public static WebViewClient provideWebViewClient() {
        return BrowserWithBottomBarViewObjectGraph.BrowserWithBottomBarViewModule.BrowserWithBottomBarViewBindings.provideWebViewClient(ObjectGraphs.get(BrowserWithBottomBarViewObjectGraph.BrowserWithBottomBarViewModule.class));
    }
}
