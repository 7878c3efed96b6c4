/*
 * Static entry points that the two provider classes call. Each call needs an object graph that can
 * supply a TweetViewListenerFactory at that moment, and it returns a new listener from
 * ListenerProviders.
 */
package com.twitter.spaces.contentsharing;

import com.twitter.tweetview.core.TweetActionHandler;

import unnamed.ObjectGraphs;
import unnamed.QuoteViewListener;
import unnamed.TweetLauncher;
import unnamed.TweetViewFactories;

/**
 * Provider methods for the listeners. Each one passes the factory instance from
 * ObjectGraphs.get to ListenerProviders.
 */
public final class TweetViewListenerModule {

   public static QuoteViewListener provideQuoteViewListener(TweetActionHandler tweetViewClickListener, TweetViewFactories factories) {
      // The same handler and factories reach every presenter that this quote listener later
      // creates.
      return TweetViewListenerFactory.ListenerProviders.createQuoteViewListener(ObjectGraphs.get(TweetViewListenerFactory.class), tweetViewClickListener, factories);
   }

   public static TweetActionHandler provideTweetListener(TweetLauncher launcher) {
      // The launcher passed here serves both card and quoted-tweet clicks.
      return TweetViewListenerFactory.ListenerProviders.createTweetListener(ObjectGraphs.get(TweetViewListenerFactory.class), launcher);
   }
}
