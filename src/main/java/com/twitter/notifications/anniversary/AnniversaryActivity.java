/*
 * Shows the anniversary screen and turns the user's taps into effects. onCreate must run first: it
 * fetches the view graph, builds the view over the content root, renders the state made from the
 * retained graph's args and subscribes to the view's user intents. The view graph's activity
 * starter gets the first look at each activity result, and the subscription lives until onDestroy.
 */
package com.twitter.notifications.anniversary;

import android.content.Intent;
import android.os.Bundle;

import io.reactivex.disposables.Disposable;

import unnamed.InjectedActivity;

/**
 * The anniversary landing screen, started with {@link AnniversaryContentViewArgs} in its extras.
 */
public class AnniversaryActivity extends InjectedActivity {

    private AnniversaryGraphs.ViewGraph viewGraph;
    private Disposable userIntents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutId);
        viewGraph = getViewSubgraph(AnniversaryGraphs.ViewGraph.class);
        AnniversaryView view = viewGraph.viewFactory.create(findViewById(android.R.id.content));
        AnniversaryViewState state = AnniversaryViewState.Companion.fromArgs(
                getRetainedSubgraph(AnniversaryGraphs.RetainedGraph.class).args);
        view.render(state);
        // The button opens the composer with the state's image, text and cursor; the toolbar's
        // navigation leaves the screen.
        userIntents = view.userIntents().subscribe(event -> view.handleEffect(
                event == AnniversaryEvent.ButtonPressed.INSTANCE
                        ? new AnniversaryEffect.OpenComposer(state.getImageUrl(), state.getText(), state.getCursor())
                        : AnniversaryEffect.Finish.INSTANCE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results the starter claims stop here; only the ones it returns false for reach the
        // default handling.
        if (!viewGraph.activityStarter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops intents from reaching the view of a destroyed activity.
        userIntents.dispose();
        super.onDestroy();
    }
}
