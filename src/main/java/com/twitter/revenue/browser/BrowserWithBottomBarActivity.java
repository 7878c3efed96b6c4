/*
 * Builds the screen in a fixed order on creation: after the base setup it takes the view subgraph,
 * asks it for the content view once, makes that the activity's content, and then creates the
 * delegate binder over that same view.
 */
package com.twitter.revenue.browser;

import android.os.Bundle;
import android.view.View;

import com.twitter.revenue.browser.di.BrowserWithBottomBarGraphs;

import unnamed.InjectedActivity;

/**
 * The browser with a bottom bar, started with BrowserWithBottomBarContentViewArgs in its extras:
 * its content view comes from its view graph, with the view delegate built over it.
 */
public class BrowserWithBottomBarActivity extends InjectedActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserWithBottomBarGraphs.ViewGraph viewGraph = getViewSubgraph(BrowserWithBottomBarGraphs.ViewGraph.class);
        // Fetched once and reused, because the graph builds a new provider on every
        // getContentViewProvider call.
        View contentView = viewGraph.getContentViewProvider().getContentView();
        setContentView(contentView);
        viewGraph.getViewDelegateBinder().create(contentView);
    }
}
