/*
 * Tests the inline action bar under a tweet: the view delegate that draws it, the binder that
 * feeds it view states, the handler and callbacks that act on the current state, the debounce on
 * tweet changes, the like nudge, and the bookmarks tooltip. The screen's handler is a dynamic
 * proxy. It logs each call it gets into calls, answers pre-clicks with answer, and saves the
 * listener passed with a click. delegate() inflates a fresh tweet view and wires its bar to that
 * handler. It also connects a subject of liked tweets and a completable that ends the delegate's
 * reaction to likes.
 */
package com.twitter.tweetview.core.ui.actionbar;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.twitter.app.R;
import com.twitter.app.common.account.UserAccount;
import com.twitter.model.timeline.TimelineContext;
import com.twitter.model.timeline.TimelineEntryType;
import com.twitter.model.timeline.urt.ItemLayout;
import com.twitter.tweetview.core.TweetActionHandler;
import com.twitter.tweetview.core.TweetView;
import com.twitter.tweetview.core.TweetViewState;
import com.twitter.tweetview.core.TweetViewViewModel;
import com.twitter.tweetview.core.ui.ReplyContextTooltips;
import com.twitter.ui.tweet.TweetActionListener;
import com.twitter.ui.tweet.inlineactions.InlineActionBar;
import com.twitter.ui.view.AsyncView;
import com.twitter.ui.view.ViewLayoutState;
import com.twitter.ui.widget.TooltipFragment;
import com.twitter.util.config.FeatureConfig;
import com.twitter.util.user.UserIdentifier;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.CompletableSubject;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActionHandle;
import unnamed.ContextualTweet;
import unnamed.InlineActionType;
import unnamed.LikeActionObserver;
import unnamed.ReleaseCompletable;
import unnamed.TweetViewScreenshotSharer;
import unnamed.User;

@RunWith(RobolectricTestRunner.class)
public class InlineActionBarTest {

  /**
   * One line per handler call, in the order made, in the form "kind ACTION id entryType".
   */
  private final List<String> calls = new ArrayList<>();
  /**
   * Returned for every pre-click; null until a test sets it. With null, a pre-clicked action still
   * goes through.
   */
  private ActionHandle answer;
  /**
   * The listener passed with the latest click, kept so the test can report a like change back to
   * the bar.
   */
  private TweetActionListener listener;
  /** The screen's click handler: says what it was asked, and answers pre-clicks with answer. */
  private final TweetActionHandler handler = (TweetActionHandler) Proxy.newProxyInstance(
      TweetActionHandler.class.getClassLoader(), new Class<?>[] {TweetActionHandler.class},
      this::handle);

  /**
   * An entry type of null prints as "none", so pre-clicks, which get none, read differently from
   * clicks.
   */
  private static String call(Object action, Object tweet, Object entryType) {
    return action + " " + ((ContextualTweet) tweet).getId() + " "
        + (entryType == null ? "none" : ((TimelineEntryType) entryType).getType());
  }

  /**
   * Pre-clicks are logged with the prefix "pre", and clicks with "click" after their listener in
   * args[3] is saved. A context click is logged under its context label from args[1], such as
   * "exclusive". Any other method returns null and is not logged.
   */
  private Object handle(Object proxy, Method method, Object[] args) throws Throwable {
    switch (method.getName()) {
      case "performAction":
        calls.add("pre " + call(args[0], args[1], args[2]));
        return answer;
      case "onActionClick":
        calls.add("click " + call(args[0], args[1], args[2]));
        listener = (TweetActionListener) args[3];
        return null;
      case "onContextActionClick":
        calls.add(args[1] + " " + call(args[0], args[2], args[3]));
        return null;
      default:
        return null;
    }
  }

  private final Context context = RuntimeEnvironment.getApplication();
  private final PublishSubject<ContextualTweet> likes = PublishSubject.create();
  /**
   * Completing it stops the delegate redrawing on like events, as the nudge test shows.
   */
  private final CompletableSubject release = CompletableSubject.create();
  private final TweetViewViewModel viewModel = new TweetViewViewModel();
  /**
   * Its type 30 is the entry type that shows up in the logged click lines.
   */
  private final TimelineContext exclusive = new TimelineContext.Builder().setType(30).build();
  private TweetView view;
  private AsyncView<InlineActionBar> barView;

  private InlineActionBarViewDelegate delegate() {
    view = (TweetView) LayoutInflater.from(context).inflate(R.layout.tweet_view, null);
    barView = view.findViewById(R.id.inline_action_bar);
    InlineActionBarViewDelegate delegate = new InlineActionBarViewDelegate(barView, handler,
        new TweetViewScreenshotSharer(), new ReleaseCompletable(release), new LikeActionObserver(likes));
    // Runs posted main-looper work so the bar inside the AsyncView exists before button() reads
    // it.
    shadowOf(Looper.getMainLooper()).idle();
    return delegate;
  }

  /**
   * The bar's children are in InlineActionType order, so an action's ordinal is its button index.
   */
  private TextView button(InlineActionType action) {
    return (TextView) ((InlineActionBar) barView.getChildAt(0)).getChildAt(action.ordinal());
  }

  private static ContextualTweet tweet(long id, boolean actionsHidden, int likes) {
    ContextualTweet tweet = new ContextualTweet(id, ItemLayout.Cell, new User(42), 0, actionsHidden);
    tweet.setFavoriteCount(likes);
    return tweet;
  }

  private TweetViewState state(ContextualTweet tweet, boolean hidden) {
    // hidden is the state's second argument; the tweet's own actionsHidden flag is a separate way
    // to hide the bar.
    return new TweetViewState(tweet, hidden, false, new ViewLayoutState(0, false, true, false),
        exclusive);
  }

  @Test
  public void binderDrawsTheBarFromStateAndSendsItsTapsToTheHandler() {
    // The identity function passes the tweet stream through unchanged.
    new InlineActionBarViewDelegateBinder(handler, tweets -> tweets).bind(delegate(), viewModel);
    viewModel.setViewState(state(tweet(7, false, 5), false));
    assertEquals(View.VISIBLE, barView.getVisibility());
    assertEquals("5", button(InlineActionType.FAVORITE).getText().toString());

    // Retweet goes to the context click with the "exclusive" label. Favorite is pre-clicked with
    // no entry type, and since answer is still null the click follows with type 30. Once answer
    // emits false, reply stops after its pre-click.
    button(InlineActionType.RETWEET).performClick();
    button(InlineActionType.FAVORITE).performClick();
    answer = new ActionHandle(Single.just(false));
    button(InlineActionType.REPLY).performClick();
    assertEquals(asList("exclusive RETWEET 7 30", "pre FAVORITE 7 none", "click FAVORITE 7 30",
        "pre REPLY 7 none"), calls);
    // The listener from the favorite click reports a like: the count goes from 5 to 6 and the
    // button is selected.
    listener.onLikeChanged(true);
    assertEquals("6", button(InlineActionType.FAVORITE).getText().toString());
    assertTrue(button(InlineActionType.FAVORITE).isSelected());

    // The bar hides when the state says hidden, when the tweet hides its actions, or when the
    // tweet id is 0.
    viewModel.setViewState(state(tweet(7, false, 5), true));
    assertEquals(View.GONE, barView.getVisibility());
    viewModel.setViewState(state(tweet(7, true, 5), false));
    assertEquals(View.GONE, barView.getVisibility());
    viewModel.setViewState(state(tweet(0, false, 5), false));
    assertEquals(View.GONE, barView.getVisibility());
  }

  @Test
  public void handlerAndCallbacksWorkOnTheCurrentState() {
    InlineActionHandler actions = new InlineActionHandler(viewModel, handler);
    // With no view state nothing reaches the handler: clicks are dropped, pre-click answers true,
    // and callbacks leave the state null.
    actions.onInlineActionClick(InlineActionType.SHARE);
    assertTrue(actions.onInlineActionPreClick(InlineActionType.SHARE).blockingGet());
    TweetViewActionCallbacks callbacks = new TweetViewActionCallbacks(viewModel);
    callbacks.onLikeChanged(true);
    assertNull(viewModel.getViewState());
    assertTrue(calls.isEmpty());

    TweetViewState state = state(tweet(7, false, 5), false);
    viewModel.setViewState(state);
    answer = new ActionHandle(Single.just(false));
    // The pre-click passes answer's false straight through; both calls take entry type 30 from the
    // state's timeline context.
    assertFalse(actions.onInlineActionPreClick(InlineActionType.SHARE).blockingGet());
    actions.onInlineActionClick(InlineActionType.SHARE);
    assertEquals(asList("pre SHARE 7 30", "click SHARE 7 30"), calls);
    // Unliking writes a new state with the count at 5 - 1 = 4 and the tweet not favorited, while
    // the layout state carries over unchanged.
    callbacks.onLikeChanged(false);
    assertEquals(4, viewModel.getViewState().getTweet().getFavoriteCount());
    assertFalse(viewModel.getViewState().getTweet().isFavorited());
    assertEquals(state.getLayoutState(), viewModel.getViewState().getLayoutState());
    callbacks.onActivationChanged(true);
    assertTrue(viewModel.getViewState().isActivated());
    assertThrows(NullPointerException.class, () -> new TweetViewActionCallbacks(null));
  }

  @Test
  public void debounceRestartsWithEachNewTweet() {
    // The debounce lasts 500 ms: at 499 it has not elapsed, and at 500 it has. Setting a tweet
    // with the same id 7 keeps the timestamp, but a new id 8 restarts it at bound + 500.
    InlineActionBarViewDelegate delegate = delegate();
    delegate.setTweet(tweet(7, false, 0));
    long bound = InlineActionBarViewDelegate.getLastUpdateTimeMillis(delegate);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
    assertFalse(InlineActionBarViewDelegate.hasDebounceElapsed(delegate, bound));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    assertTrue(InlineActionBarViewDelegate.hasDebounceElapsed(delegate, bound));
    delegate.setTweet(tweet(7, false, 1));
    assertEquals(bound, InlineActionBarViewDelegate.getLastUpdateTimeMillis(delegate));
    delegate.setTweet(tweet(8, false, 0));
    assertEquals(bound + 500, InlineActionBarViewDelegate.getLastUpdateTimeMillis(delegate));
  }

  @Test
  public void aLikeElsewhereResetsTheBarWhileTheNudgeIsOn() {
    // While the nudge flag is on, a like for another tweet (8) changes nothing. A like for id 7
    // redraws from the bar's own tweet object, so the bar shows its count of 9, not the event's 0.
    FeatureConfig.getInstance().set("soft_interventions_like_nudge_enabled", "true");
    InlineActionBarViewDelegate delegate = delegate();
    ContextualTweet tweet = tweet(7, false, 0);
    delegate.setTweet(tweet);
    tweet.setFavoriteCount(9);
    likes.onNext(tweet(8, false, 0));
    assertEquals("0", button(InlineActionType.FAVORITE).getText().toString());
    likes.onNext(tweet(7, false, 0));
    assertEquals("9", button(InlineActionType.FAVORITE).getText().toString());
    // After release completes, likes no longer redraw, so the bar keeps 9 although the tweet now
    // counts 10.
    release.onComplete();
    tweet.setFavoriteCount(10);
    likes.onNext(tweet);
    assertEquals("9", button(InlineActionType.FAVORITE).getText().toString());

    // With the flag cleared, a fresh delegate shows 10 on setTweet but ignores the next like, so
    // it stays at 10 rather than 11. delegate() also replaces view and barView, so button() reads
    // the new bar.
    FeatureConfig.getInstance().set("soft_interventions_like_nudge_enabled", null);
    delegate().setTweet(tweet);
    tweet.setFavoriteCount(11);
    likes.onNext(tweet);
    assertEquals("10", button(InlineActionType.FAVORITE).getText().toString());
  }

  /** What the view root does when a view of the window has scrolled. */
  private void scroll() throws ReflectiveOperationException {
    // dispatchOnScrollChanged is not public API, so it is looked up by name and made accessible
    // before it is invoked.
    Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
    dispatch.setAccessible(true);
    dispatch.invoke(barView.getViewTreeObserver());
  }

  @Test
  public void bookmarksTooltipShowsOnceTheBarScrollsIntoView() throws ReflectiveOperationException {
    FragmentManager fm = new FragmentManager();
    ReplyContextTooltips tooltips =
        new ReplyContextTooltips(context, fm, new UserAccount(new UserIdentifier(44)));
    // The bar is not in a window yet, so a scroll does not show the tooltip.
    delegate().showBookmarksTooltip(tooltips);
    scroll();
    assertNull(fm.findFragmentByTag("bookmarks_tooltip"));

    // Attaching the view to an activity and idling for layout puts the bar on screen. The next
    // scroll then shows the tooltip and marks it shown for account 44.
    Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
    shadowOf(Looper.getMainLooper()).idle();
    scroll();
    assertTrue(fm.findFragmentByTag("bookmarks_tooltip") instanceof TooltipFragment);
    assertFalse(tooltips.shouldShowTooltip("bookmarks_tooltip"));
  }
}
