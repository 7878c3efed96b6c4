package com.twitter.spaces.contentsharing;

import com.twitter.tweetview.core.TweetActionHandler;

import unnamed.InstanceFactory;
import unnamed.ProvisionChecks;
import unnamed.TweetLauncher;

public final class TweetListenerProvider implements InstanceFactory<TweetActionHandler> {

   public static TweetActionHandler provide(TweetLauncher launcher) {
      // Same null check as for the quote listener, so a null handler is never injected.
      return (TweetActionHandler) ProvisionChecks.checkNotNullFromProvides(TweetViewListenerModule.provideTweetListener(launcher), "Cannot return null from a non-@Nullable @Provides method");
   }
}
