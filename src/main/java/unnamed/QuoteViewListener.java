/*
 * Implementations receive each view once in setUpQuoteView, then in bindQuoteView with every
 * ContextualTweet the view displays.
 */
package unnamed;

import com.twitter.tweetview.core.QuoteView;

/**
 * Sets up quote views once and binds a tweet to them each time they are shown.
 */
public interface QuoteViewListener {

  void setUpQuoteView(QuoteView view);

  void bindQuoteView(QuoteView view, ContextualTweet tweet);
}
