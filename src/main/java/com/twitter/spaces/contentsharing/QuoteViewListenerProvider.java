/*
 * Static provider for the quote view listener: it delegates to TweetViewListenerModule and,
 * through Dagger's Preconditions.checkNotNull, throws NullPointerException with the given message
 * if the module returns null.
 */
package com.twitter.spaces.contentsharing;

import com.twitter.tweetview.core.TweetActionHandler;

import dagger.internal.Preconditions;

import unnamed.ProviderFactory;
import unnamed.QuoteViewListener;
import unnamed.TweetViewFactories;

public final class QuoteViewListenerProvider implements ProviderFactory<QuoteViewListener> {

   public static QuoteViewListener provide(TweetActionHandler tweetViewClickListener, TweetViewFactories factories) {
      return Preconditions.checkNotNull(TweetViewListenerModule.provideQuoteViewListener(tweetViewClickListener, factories), "Cannot return null from a non-@Nullable @Provides method");
   }
}
