/*
 * Tests that tweet clicks on the sharing screen open the tweet detail activity for the quoting
 * tweet. TweetListenerProvider builds the action handler around a TweetLauncher.
 * QuoteViewListenerProvider builds a listener that gives each quote view a presenter, stored as a
 * view tag, and binds it to a tweet. openedTweetId pops the next started activity, checks where it
 * goes and returns the tweet id it carries.
 */
package com.twitter.spaces.contentsharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import com.twitter.androie.timeline.QuoteViewPresenter;
import com.twitter.app.R;
import com.twitter.model.timeline.urt.ItemLayout;
import com.twitter.tweetview.core.QuoteView;
import com.twitter.tweetview.core.TweetActionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CardInstanceData;
import unnamed.MainActivity;
import unnamed.QuoteViewListener;
import unnamed.TweetDetailActivity;
import unnamed.TweetLauncher;
import unnamed.TweetViewFactories;
import unnamed.User;
import unnamed.ContextualTweet;

@RunWith(RobolectricTestRunner.class)
public class ContentSharingTest {

  private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  private final TweetActionHandler handler =
      TweetListenerProvider.provide(new TweetLauncher(activity));
  /**
   * The quoting tweet has id 7. It is the id every click below must open, even when 99 is passed
   * as the quoted id.
   */
  private final ContextualTweet quoting = new ContextualTweet(7, ItemLayout.Cell, new User(42), 99, false);

  private long openedTweetId() {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(TweetDetailActivity.class.getName(), intent.getComponent().getClassName());
    // Defaulting to 0 makes a missing id fail the comparison with 7 rather than throw.
    return intent.getLongExtra(TweetLauncher.EXTRA_TWEET_ID, 0);
  }

  @Test
  public void cardAndQuotedTweetClicksOpenTheTweet() {
    // A card click and a quoted-tweet click both open the quoting tweet 7, not the quoted 99.
    handler.onCardClick(quoting, new CardInstanceData());
    assertEquals(7, openedTweetId());
    handler.onQuotedTweetClick(quoting, 99);
    assertEquals(7, openedTweetId());
  }

  @Test
  public void eachQuoteViewGetsAPresenterThatOpensTheQuotingTweet() {
    QuoteViewListener listener =
        QuoteViewListenerProvider.provide(handler, new TweetViewFactories());
    QuoteView quoteView =
        (QuoteView) LayoutInflater.from(activity).inflate(R.layout.quote_view, null);
    // Binding before setUpQuoteView fails with "Tag not found", because the presenter is read back
    // from the view's tag and none has been stored.
    Exception unset = assertThrows(IllegalStateException.class,
        () -> listener.bindQuoteView(quoteView, quoting));
    assertEquals("Tag not found", unset.getMessage());

    listener.setUpQuoteView(quoteView);
    Object presenter = quoteView.getTag(ViewTagIds.tagKey);
    assertTrue(presenter instanceof QuoteViewPresenter);
    // Each set-up stores a new presenter in place of the old one rather than reusing it.
    listener.setUpQuoteView(quoteView);
    assertNotSame(presenter, quoteView.getTag(ViewTagIds.tagKey));
    listener.bindQuoteView(quoteView, quoting);
    // Clicking the bound quote view opens the quoting tweet, id 7.
    quoteView.performClick();
    assertEquals(7, openedTweetId());
  }
}
