/*
 * Implements ActivityGraphFactory with two hand-written graphs. The retained graph reads the
 * content view args from its RetainedArguments once, in its constructor, and keeps them. The view
 * graph keeps only the activity and caches nothing. Every getter goes back through its factory on
 * each call. getViewDelegateBinder calls getActionHelper, which calls getLogger, and it also calls
 * getWebViewClient, so no call reuses an object from an earlier one.
 */
package com.twitter.revenue.browser.di;

import android.webkit.WebViewClient;

import com.twitter.app.common.inject.retained.RetainedArguments;
import com.twitter.app.common.inject.retained.RetainedObjectGraph;
import com.twitter.app.common.inject.view.ContentViewFactory;
import com.twitter.app.common.inject.view.ContentViewProvider;
import com.twitter.app.common.inject.view.ViewObjectGraph;
import com.twitter.revenue.api.BrowserWithBottomBarContentViewArgs;

import unnamed.ActionHelper;
import unnamed.ActivityGraphFactory;
import unnamed.DelegateBinder;
import unnamed.InjectedActivity;
import unnamed.Logger;

/**
 * Object graphs of the browser with a bottom bar: the retained graph reads its args from the start
 * intent, the view graph makes a new value on each call.
 */
public final class BrowserWithBottomBarGraphs implements ActivityGraphFactory {

    @Override
    public RetainedObjectGraph createRetainedGraph(RetainedArguments arguments) {
        return new RetainedGraph(arguments);
    }

    @Override
    public ViewObjectGraph createViewGraph(InjectedActivity activity, RetainedObjectGraph retainedGraph) {
        return new ViewGraph(activity);
    }

    public static final class RetainedGraph implements BrowserWithBottomBarRetainedObjectGraph$SC {
        private final BrowserWithBottomBarContentViewArgs contentViewArgs;

        /**
         * Package-private, so only code in this package, such as createRetainedGraph, builds one;
         * if the args factory throws, constructing the graph throws.
         */
        RetainedGraph(RetainedArguments arguments) {
            contentViewArgs = BrowserArgsFactory.provideContentViewArgs(arguments);
        }

        public BrowserWithBottomBarContentViewArgs getContentViewArgs() {
            return contentViewArgs;
        }
    }

    public static final class ViewGraph implements BrowserWithBottomBarViewObjectGraph$SC {
        private final InjectedActivity activity;

        /**
         * Package-private; createViewGraph is the way in, passing the activity every provider here
         * needs.
         */
        ViewGraph(InjectedActivity activity) {
            this.activity = activity;
        }

        public Logger getLogger() {
            // Nothing is cached. getActionHelper calls this, so each action helper is built with
            // the logger from its own call.
            return LoggerFactory.provideLogger(activity);
        }

        public ActionHelper getActionHelper() {
            return ActionHelperFactory.provideActionHelper(activity, getLogger());
        }

        public ContentViewProvider getContentViewProvider() {
            // A new ContentViewFactory is built per call, so callers should fetch the provider
            // once and keep the view it gives, as the activity does.
            return ContentViewProviderFactory.provideContentViewProvider(new ContentViewFactory(activity));
        }

        public WebViewClient getWebViewClient() {
            return WebViewClientFactory.provideWebViewClient();
        }

        public DelegateBinder<?, ?> getViewDelegateBinder() {
            // Goes through getActionHelper and getWebViewClient on each call, so repeated calls
            // never share an action helper or client held by this graph.
            return ViewDelegateFactory.provideViewDelegate(activity, getActionHelper(), getWebViewClient());
        }
    }
}
