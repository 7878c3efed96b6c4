/*
 * Tests the tweet view's delegate and the binders that drive it from a TweetViewViewModel. The
 * delegate tags the view with its timeline context and applies constraint sets, which the tests
 * observe through the media view's layout width. The binders turn each new view state into
 * delegate calls until disposed. The stub binder inflates the quote stub when a predicate accepts
 * a state. The last two tests cover the once-per-account tooltips and tombstone scribe events.
 * Each test gets a freshly inflated view, and baseWidth records the media width as inflated so a
 * return to the base set can be checked.
 */
package com.twitter.tweetview.core.ui;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.FragmentManager;

import com.twitter.app.R;
import com.twitter.app.common.account.UserAccount;
import com.twitter.model.timeline.TimelineContext;
import com.twitter.model.timeline.urt.ItemLayout;
import com.twitter.tweetview.core.ConstraintSetIds;
import com.twitter.tweetview.core.QuoteView;
import com.twitter.tweetview.core.TooltipColors;
import com.twitter.tweetview.core.TweetView;
import com.twitter.tweetview.core.TweetViewState;
import com.twitter.tweetview.core.TweetViewViewModel;
import com.twitter.tweetview.core.ViewIds;
import com.twitter.ui.view.ViewLayoutState;
import com.twitter.ui.widget.TooltipFragment;
import com.twitter.util.user.UserIdentifier;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EventNamespace;
import unnamed.Tweet;
import unnamed.User;
import unnamed.ContextualTweet;

@RunWith(RobolectricTestRunner.class)
public class TweetViewTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final TweetView view =
      (TweetView) LayoutInflater.from(context).inflate(R.layout.tweet_view, null);
  private final TweetViewViewDelegateImpl delegate = TweetViewViewDelegateImpl.factory.create(view);
  private final TweetViewViewModel viewModel = new TweetViewViewModel();
  private final View media = view.findViewById(R.id.tweet_media);
  /**
   * Read before any constraint set is applied, so it is the width from the layout file.
   */
  private final int baseWidth = media.getLayoutParams().width;

  /** The binders subscribe on the io scheduler; here it runs on the test's own thread. */
  @Before
  public void subscribeOnThisThread() {
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
  }

  @After
  public void resetSchedulers() {
    // Drops the trampoline io handler so it does not carry into other test classes.
    RxJavaPlugins.reset();
  }

  /**
   * Every state uses tweet 7 by user 42 with the two flags false; only the item layout, layout
   * state and timeline context vary.
   */
  private static TweetViewState state(ItemLayout layout, ViewLayoutState layoutState,
      TimelineContext timeline) {
    return new TweetViewState(new ContextualTweet(7, layout, new User(42), 0, false), false, false,
        layoutState, timeline);
  }

  private static ViewLayoutState layout(int constraintSetId, boolean disabled) {
    // The disabled value goes to both the second and third ViewLayoutState arguments; the fourth
    // is always false.
    return new ViewLayoutState(constraintSetId, disabled, disabled, false);
  }

  @Test
  public void delegateTagsAndSwitchesConstraintSets() {
    TimelineContext timeline = new TimelineContext.Builder().setType(30).build();
    delegate.setTimelineItem(timeline);
    assertSame(timeline, view.getTag(ViewIds.timeline_item_tag));

    // Applying CONSTRAINTS widens the media to MATCH_PARENT. Applying the same set again leaves
    // the hand-set width of 1 alone, so the delegate skips a set that is already current.
    delegate.applyConstraintSet(ConstraintSetIds.CONSTRAINTS);
    assertEquals(MATCH_PARENT, media.getLayoutParams().width);
    media.getLayoutParams().width = 1;
    delegate.applyConstraintSet(ConstraintSetIds.CONSTRAINTS);
    assertEquals(1, media.getLayoutParams().width);
    View text = view.findViewById(R.id.tweet_text);
    text.setVisibility(View.GONE);
    // Switching to set 0 restores the inflated media width but leaves the text's GONE visibility
    // as it was.
    delegate.applyConstraintSet(0);
    assertEquals(baseWidth, media.getLayoutParams().width);
    assertEquals(View.GONE, text.getVisibility());

    // A null view is rejected at creation, with a message naming tweetView.
    Exception missing = assertThrows(NullPointerException.class,
        () -> TweetViewViewDelegateImpl.factory.create(null));
    assertTrue(missing.getMessage().contains("tweetView"));
  }

  @Test
  public void constraintsFollowTheLayoutStateThenTheTweet() {
    // Traced: Hero with layout id 0 and not disabled gives MATCH_PARENT, and the same state
    // disabled gives the base width. A Cell with the CONSTRAINTS id gives MATCH_PARENT even though
    // disabled, so a non-zero id in the layout state decides before the tweet's layout.
    Disposable binding = new ConstraintsViewDelegateBinder().bind(delegate, viewModel);
    viewModel.setViewState(state(ItemLayout.Hero, layout(0, false), null));
    assertEquals(MATCH_PARENT, media.getLayoutParams().width);
    viewModel.setViewState(state(ItemLayout.Hero, layout(0, true), null));
    assertEquals(baseWidth, media.getLayoutParams().width);
    viewModel.setViewState(state(ItemLayout.Cell, layout(ConstraintSetIds.CONSTRAINTS, true), null));
    assertEquals(MATCH_PARENT, media.getLayoutParams().width);

    // After dispose, new states are ignored and the width stays where the last bound state put it.
    binding.dispose();
    viewModel.setViewState(state(ItemLayout.Cell, layout(0, false), null));
    assertEquals(MATCH_PARENT, media.getLayoutParams().width);
    assertThrows(NullPointerException.class,
        () -> new ConstraintsViewDelegateBinder().bind(delegate, null));
  }

  @Test
  public void delegateBinderBindsItsBindersAndTagsEachNewTimelineContext() {
    // The composite binder runs each listed binder and also tags the view with each state's
    // timeline context.
    Disposable binding = new TweetViewViewDelegateBinder(
        Collections.singletonList(new ConstraintsViewDelegateBinder())).bind(delegate, viewModel);
    TimelineContext first = new TimelineContext.Builder().setType(30).build();
    TimelineContext second = new TimelineContext.Builder().setType(18).build();
    viewModel.setViewState(state(ItemLayout.Hero, layout(0, false), first));
    assertSame(first, view.getTag(ViewIds.timeline_item_tag));
    assertEquals(MATCH_PARENT, media.getLayoutParams().width);
    // The tag is written only when the context changes. Repeating first leaves the tag set
    // elsewhere, second overwrites it, and a null context clears it.
    view.setTag(ViewIds.timeline_item_tag, "set elsewhere");
    viewModel.setViewState(state(ItemLayout.Cell, layout(0, false), first));
    assertEquals("set elsewhere", view.getTag(ViewIds.timeline_item_tag));
    viewModel.setViewState(state(ItemLayout.Cell, layout(0, false), second));
    assertSame(second, view.getTag(ViewIds.timeline_item_tag));
    viewModel.setViewState(state(ItemLayout.Cell, layout(0, false), null));
    assertNull(view.getTag(ViewIds.timeline_item_tag));

    // Disposing stops both parts: a Hero state that widened the media before now leaves the width
    // and the null tag untouched.
    binding.dispose();
    viewModel.setViewState(state(ItemLayout.Hero, layout(0, false), first));
    assertNull(view.getTag(ViewIds.timeline_item_tag));
    assertEquals(baseWidth, media.getLayoutParams().width);
  }

  @Test
  public void stubInflatesOnceOnTheFirstStateThePredicateAccepts() {
    List<Integer> asked = new ArrayList<>();
    ViewStub stub = view.findViewById(R.id.tweet_quote_stub);
    // The predicate records the stub id it is asked about and accepts only states whose layout
    // state is disabled.
    TweetViewStubBinderFactory.createBinder((state, stubId) -> {
      asked.add(stubId);
      return state.getLayoutState().disabled;
    }).bind(stub, viewModel);
    // The first state is refused, so nothing is inflated. The next is accepted and inflates a
    // QuoteView. The third is never offered to the predicate, so only two asks are recorded.
    viewModel.setViewState(state(ItemLayout.Cell, layout(0, false), null));
    assertNull(view.findViewById(R.id.tweet_quote));
    viewModel.setViewState(state(ItemLayout.Cell, layout(0, true), null));
    viewModel.setViewState(state(ItemLayout.Cell, layout(0, true), null));
    assertTrue(view.findViewById(R.id.tweet_quote) instanceof QuoteView);
    assertEquals(Collections.nCopies(2, R.id.tweet_quote_stub), asked);

    TweetView other = (TweetView) LayoutInflater.from(context).inflate(R.layout.tweet_view, null);
    TweetViewViewModel otherModel = new TweetViewViewModel();
    // This binding is disposed at once, so a state the predicate would accept no longer inflates
    // the stub.
    TweetViewStubBinderFactory.createBinder((state, stubId) -> true)
        .bind(other.findViewById(R.id.tweet_quote_stub), otherModel).dispose();
    otherModel.setViewState(state(ItemLayout.Cell, layout(0, true), null));
    assertNull(other.findViewById(R.id.tweet_quote));
  }

  @Test
  public void tooltipsShowOncePerSignedInAccount() {
    // Account 42 may see the bookmarks tooltip; a key with no tooltip definition is never shown.
    FragmentManager fm = new FragmentManager();
    UserAccount account = new UserAccount(new UserIdentifier(42));
    ReplyContextTooltips tooltips = new ReplyContextTooltips(context, fm, account);
    assertTrue(tooltips.shouldShowTooltip("bookmarks_tooltip"));
    assertFalse(tooltips.shouldShowTooltip("unknown"));

    // Showing adds a TooltipFragment tagged with the key and set up with the anchor, text and
    // arrow color checked below.
    tooltips.showTooltip("bookmarks_tooltip");
    TooltipFragment shown = (TooltipFragment) fm.findFragmentByTag("bookmarks_tooltip");
    assertEquals(ViewIds.bookmarks_anchor, shown.anchorViewId);
    assertEquals("Save posts for later in Bookmarks", shown.text.toString());
    assertEquals(context.getColor(TooltipColors.bookmarks_arrow), shown.arrowColor);
    assertFalse(tooltips.shouldShowTooltip("bookmarks_tooltip"));
    // A new instance for the same account still answers false for the shown key, so the record
    // outlives the instance; another key stays available.
    ReplyContextTooltips again = new ReplyContextTooltips(context, new FragmentManager(), account);
    assertFalse(again.shouldShowTooltip("bookmarks_tooltip"));
    assertTrue(again.shouldShowTooltip("focal_tweet_reply_context_tooltip"));
    // An account whose identifier is 0 gets no tooltip.
    assertFalse(new ReplyContextTooltips(context, new FragmentManager(),
        new UserAccount(new UserIdentifier(0))).shouldShowTooltip("bookmarks_tooltip"));
    // Building a fragment for a key with no definition fails with IllegalStateException.
    assertThrows(IllegalStateException.class, () -> tooltips.createFragmentBuilder("unknown"));
  }

  @Test
  public void tombstoneEventsTakeTheNamespaceOfEachBuild() throws IOException {
    // The namespace sits in a one-element array, so the supplier returns whatever the test puts
    // there later; each build reads it anew.
    EventNamespace[] namespace = {new EventNamespace("home", "timeline", "tweet", "", "")};
    TombstoneActions actions =
        new TombstoneActions(context, () -> namespace[0], new Tweet("7", ItemLayout.Cell));
    // Traced: ("home", "timeline", "tweet", "", "") gives "home:timeline:tweet:tombstone:click",
    // and ("search", "", "", "", "") gives "search:::tombstone:open_link". The item always holds
    // the tweet id as the string "7".
    assertEquals(
        "{\"event_name\":\"home:timeline:tweet:tombstone:click\",\"items\":[{\"id\":\"7\"}]}",
        actions.buildClickTombstone().toJson());
    namespace[0] = new EventNamespace("search", "", "", "", "");
    assertEquals("{\"event_name\":\"search:::tombstone:open_link\",\"items\":[{\"id\":\"7\"}]}",
        actions.buildOpenLinkTombstone().toJson());
  }
}
