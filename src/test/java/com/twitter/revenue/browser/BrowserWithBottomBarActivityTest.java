/*
 * Tests that BrowserWithBottomBarActivity builds its dependency graphs from the args in its launch
 * intent, and that the view graph supplies the browser's logger, action helper, content view, web
 * view client and view delegate. The intent field is shared by both tests; JUnit makes a new test
 * instance per method, so the args put in the first test do not reach the second.
 */
package com.twitter.revenue.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.twitter.revenue.api.BrowserWithBottomBarContentViewArgs;
import com.twitter.revenue.browser.di.BrowserViewProviders;
import com.twitter.revenue.browser.di.BrowserWithBottomBarGraphs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActionHelperImpl;
import unnamed.LoggerImpl;
import unnamed.WebViewClientImpl;

@RunWith(RobolectricTestRunner.class)
public class BrowserWithBottomBarActivityTest {

  private final Intent intent =
      new Intent(RuntimeEnvironment.getApplication(), BrowserWithBottomBarActivity.class);

  @Test
  public void graphsReadTheArgsAndProvideTheBrowserParts() {
    BrowserWithBottomBarContentViewArgs args = new BrowserWithBottomBarContentViewArgs();
    intent.putExtra(BrowserWithBottomBarContentViewArgs.class.getName(), args);
    BrowserWithBottomBarActivity activity =
        Robolectric.buildActivity(BrowserWithBottomBarActivity.class, intent).setup().get();

    // assertSame shows the retained graph hands back the very args object put in the intent, not
    // an equal copy.
    assertSame(args, activity.getRetainedSubgraph(BrowserWithBottomBarGraphs.RetainedGraph.class)
        .getContentViewArgs());
    BrowserWithBottomBarGraphs.ViewGraph graph =
        activity.getViewSubgraph(BrowserWithBottomBarGraphs.ViewGraph.class);
    assertTrue(graph.getLogger() instanceof LoggerImpl);
    assertTrue(graph.getActionHelper() instanceof ActionHelperImpl);
    assertTrue(graph.getContentViewProvider().getContentView() instanceof FrameLayout);
    assertTrue(graph.getWebViewClient() instanceof WebViewClientImpl);
    // Each call gives a new web view client, so callers cannot rely on sharing one instance.
    assertNotSame(graph.getWebViewClient(), graph.getWebViewClient());
    assertTrue(graph.getViewDelegateBinder().create(new View(activity)) instanceof BrowserViewDelegate);

    // Passing a null logger fails at once with an exception whose message names the parameter,
    // instead of failing later inside the helper.
    NullPointerException noLogger = assertThrows(NullPointerException.class,
        () -> BrowserViewProviders.provideActionHelper(activity, null));
    assertTrue(noLogger.getMessage().endsWith("parameter logger"));
  }

  @Test
  public void anIntentWithoutArgsFails() {
    // With no args extra the activity fails during setup with a NullPointerException.
    assertThrows(NullPointerException.class,
        () -> Robolectric.buildActivity(BrowserWithBottomBarActivity.class, intent).setup());
  }
}
