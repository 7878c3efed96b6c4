/*
 * Declares the view-scope graph for the browser screen and the bindings that build its parts. A
 * logger is made from the activity. The action helper wraps an activity launcher and that logger.
 * The view delegate binder combines the activity, the action helper and a web view client into a
 * browser view delegate once a view is available. The content view comes from the given factory
 * with default settings.
 */
package com.twitter.revenue.browser.di;

import android.view.View;
import android.webkit.WebViewClient;

import com.twitter.androie.ActivityLauncher;
import com.twitter.app.arch.base.ViewDelegateBinders;
import com.twitter.app.arch.base.WeaverViewDelegate;
import com.twitter.app.common.inject.view.ContentViewFactory;
import com.twitter.app.common.inject.view.ContentViewProvider;
import com.twitter.app.common.inject.view.ViewObjectGraph;
import com.twitter.revenue.browser.BrowserEffect;
import com.twitter.revenue.browser.BrowserEvent;
import com.twitter.revenue.browser.BrowserState;
import com.twitter.revenue.browser.BrowserViewDelegate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ActionBinder;
import unnamed.ActionHelper;
import unnamed.ActionHelperImpl;
import unnamed.ContentViewDefaults;
import unnamed.Logger;
import unnamed.LoggerImpl;
import unnamed.GraphDeclaration;
import unnamed.DelegateBinder;
import unnamed.WebViewClientImpl;

@GraphDeclaration
public interface BrowserWithBottomBarViewObjectGraph extends ViewObjectGraph {

    interface BrowserWithBottomBarViewModule {

        final class BrowserWithBottomBarViewBindings {

            /**
             * Builds a logger bound to the activity, passing null as the constructor's second
             * argument.
             */
            public static Logger provideLogger(BrowserWithBottomBarViewModule module, androidx.fragment.app.FragmentActivity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                return new LoggerImpl(activity, null);
            }

            /**
             * The action binder pairs the activity with a new activity launcher for that same
             * activity, and the helper also receives the logger passed in.
             */
            public static ActionHelper provideActionHelper(BrowserWithBottomBarViewModule module, androidx.fragment.app.FragmentActivity activity, Logger logger) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(logger, "logger");
                return new ActionHelperImpl(new ActionBinder(activity, new ActivityLauncher(activity)), logger, "");
            }

            /**
             * Builds the content view from the given factory using the default content settings.
             */
            public static ContentViewProvider provideContentViewProvider(BrowserWithBottomBarViewModule module, ContentViewFactory contentViewProviderFactory) {
                Intrinsics.checkNotNullParameter(contentViewProviderFactory, "contentViewProviderFactory");
                // mask 6: the last two arguments take their default values
                return ContentViewFactory.createDefault(contentViewProviderFactory, ContentViewDefaults.DEFAULT, null, null, 6, null);
            }

            /**
             * Returns a binder instead of a delegate, because the delegate cannot be made until a
             * view exists, so the binder is given a function from view to delegate. That function
             * captures the three injected objects, and every delegate it creates shares them.
             */
            public static DelegateBinder<?, ?> provideViewDelegate(BrowserWithBottomBarViewModule module, androidx.fragment.app.FragmentActivity activity, ActionHelper actionHelper, WebViewClient webviewClient) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(actionHelper, "actionHelper");
                Intrinsics.checkNotNullParameter(webviewClient, "webviewClient");
                // A Kotlin one-argument function; the 1 passed to the superclass constructor is
                // that arity.
                final class CreateViewDelegate
                        extends Lambda<WeaverViewDelegate<? super BrowserState, BrowserEvent, BrowserEffect>>
                        implements Function1<View, WeaverViewDelegate<? super BrowserState, BrowserEvent, BrowserEffect>> {
                    @Override
                    public final WeaverViewDelegate<BrowserState, BrowserEvent, BrowserEffect> invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return new BrowserViewDelegate(it, activity, actionHelper, webviewClient);
                    }

                    CreateViewDelegate() {
                        super(1);
                    }
                }
                return ViewDelegateBinders.create(new CreateViewDelegate());
            }

            /**
             * Creates a new client on each call; nothing is cached here.
             */
            public static WebViewClient provideWebViewClient(BrowserWithBottomBarViewModule module) {
                return new WebViewClientImpl();
            }


        }
    }
}
