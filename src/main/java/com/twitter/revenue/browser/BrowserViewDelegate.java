/*
 * Binds the browser screen's state, event and effect types to the view layer through
 * WeaverViewDelegate. Its content view, activity, action helper and web view client are fixed at
 * construction. Both callbacks return without effect, and the intent stream neither emits nor
 * completes.
 */
package com.twitter.revenue.browser;

import android.view.View;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.twitter.app.arch.base.WeaverViewDelegate;

import io.reactivex.Observable;

import unnamed.ActionHelper;

/**
 * View of the browser with a bottom bar. Its states, intents and effects carry nothing in this
 * source, so it renders nothing and emits no intent.
 */
public final class BrowserViewDelegate implements WeaverViewDelegate<BrowserState, BrowserEvent, BrowserEffect> {

    private final View contentView;
    private final FragmentActivity activity;
    private final ActionHelper actionHelper;
    private final WebViewClient webViewClient;

    public BrowserViewDelegate(View contentView, FragmentActivity activity, ActionHelper actionHelper, WebViewClient webViewClient) {
        this.contentView = contentView;
        this.activity = activity;
        this.actionHelper = actionHelper;
        this.webViewClient = webViewClient;
    }

    @Override
    public void render(BrowserState state) {
    }

    @Override
    public void handleEffect(BrowserEffect effect) {
    }

    @Override
    public Observable<BrowserEvent> userIntents() {
        // Observable.never never completes, so a subscriber holds its subscription until it
        // disposes it.
        return Observable.never();
    }
}
