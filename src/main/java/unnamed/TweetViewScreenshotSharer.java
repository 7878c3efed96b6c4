/*
 * Offers a click hook for the action bar that does nothing and holds no state, so calling it has
 * no effect.
 */
package unnamed;

import com.twitter.ui.tweet.inlineactions.InlineActionBar;

/**
 * Sees each action tapped in a tweet's action bar before it is handled, to share the tweet as a
 * screenshot; sharing tweets as images is not part of this source, so it keeps nothing.
 */
public class TweetViewScreenshotSharer {

  public void onInlineActionClick(InlineActionBar bar, InlineActionType action) {
  }
}
