/*
 * Static provider for the tweet action handler: it delegates to TweetViewListenerModule and
 * rejects a null result with NullPointerException through Dagger's Preconditions.checkNotNull.
 */
package com.twitter.spaces.contentsharing;

import com.twitter.tweetview.core.TweetActionHandler;

import dagger.internal.Preconditions;

import unnamed.ProviderFactory;
import unnamed.TweetLauncher;

public final class TweetListenerProvider implements ProviderFactory<TweetActionHandler> {

   public static TweetActionHandler provide(TweetLauncher launcher) {
      return Preconditions.checkNotNull(TweetViewListenerModule.provideTweetListener(launcher), "Cannot return null from a non-@Nullable @Provides method");
   }
}
