/*
 * Builds the two listeners that tweet views in this package use. The quote view listener creates a
 * QuoteViewPresenter when a quote view is set up, stores it in a view tag, and reuses it on each
 * bind. The tweet handler opens the tweet through the TweetLauncher on card and quoted-tweet
 * clicks, and forwards every other callback to TweetActionHandlerDefaults. The handler passed to
 * createQuoteViewListener becomes the click handler of every presenter it creates, so quote views
 * report clicks through it.
 */
package com.twitter.spaces.contentsharing;

import com.twitter.androie.timeline.QuoteViewPresenter;
import com.twitter.media.ui.fresco.FrescoMediaImageView;
import com.twitter.model.timeline.TimelineContext;
import com.twitter.model.timeline.TimelineEntry;
import com.twitter.model.timeline.TimelineEntryType;
import com.twitter.model.timeline.urt.TweetMetadata;
import com.twitter.tweetview.core.QuoteView;
import com.twitter.tweetview.core.TweetActionHandler;
import com.twitter.tweetview.core.TweetActionHandlerDefaults;
import com.twitter.ui.tweet.TweetActionListener;
import com.twitter.ui.tweet.TweetEvent;
import com.twitter.ui.tweet.TweetViewState;

import unnamed.ActionHandle;
import unnamed.CardInstanceData;
import unnamed.CashtagEntity;
import unnamed.ContextualTweet;
import unnamed.HashtagEntity;
import unnamed.MediaEntity;
import unnamed.MentionEntity;
import unnamed.QuoteViewListener;
import unnamed.TweetAction;
import unnamed.TweetLauncher;
import unnamed.TweetViewFactories;
import unnamed.UrlEntity;
import unnamed.ViewAttachment;

/**
 * Marker type looked up from the object graph; the static builders below take an instance of it as
 * their first argument.
 */
public interface TweetViewListenerFactory {

   public static final class ListenerProviders {

      public ListenerProviders() {
      }

      /**
       * Returns a new listener on each call; the captured click handler and factories are shared
       * by every presenter this listener creates.
       */
      public static QuoteViewListener createQuoteViewListener(TweetViewListenerFactory listenerFactory, final TweetActionHandler tweetViewClickListener, final TweetViewFactories factories) {
         // Each quote view keeps its presenter in a view tag from set-up until binding.
         return new QuoteViewListener() {
            @Override
            public void bindQuoteView(QuoteView view, ContextualTweet contextualTweet) {
               // The tag exists only if setUpQuoteView ran on this same view first, so callers
               // must set up each quote view before binding it.
               Object tag = view.getTag(ViewTagIds.tagKey);
               // Binding a view that was never set up fails with IllegalStateException instead of
               // being skipped.
               if (tag == null) {
                  throw new IllegalStateException("Tag not found".toString());
               } else {
                  ((QuoteViewPresenter) tag).bind(contextualTweet);
               }
            }

            @Override
            public void setUpQuoteView(QuoteView view) {
               // Each set-up makes a fresh presenter and replaces any presenter already stored
               // under this key, so a second set-up drops the earlier presenter's state.
               view.setTag(ViewTagIds.tagKey, new QuoteViewPresenter(view, tweetViewClickListener, factories));
            }
         };
      }

      /**
       * Returns a new handler on each call that keeps the launcher for its whole life.
       */
      public static TweetActionHandler createTweetListener(TweetViewListenerFactory listenerFactory, final TweetLauncher launcher) {
         // Card and quoted tweet clicks open the tweet; everything else keeps the default behaviour.
         return new TweetActionHandler() {
            @Override
            public void onCardClick(ContextualTweet tweet, CardInstanceData cardInstanceData) {
               // The card data is not consulted; any card click simply opens the tweet that holds
               // the card.
               launcher.forTweet(tweet).start();
            }

            @Override
            public void onQuotedTweetClick(ContextualTweet quotingTweet, long quotedTweetId) {
               // The launch is built from quotingTweet alone; quotedTweetId is not passed on.
               launcher.forTweet(quotingTweet).start();
            }

            @Override
            public ActionHandle performAction(TweetAction action, ContextualTweet tweet, TimelineEntryType entryType, TweetActionListener listener) {
               // The ActionHandle comes straight from the defaults, which are given this handler
               // as their first argument like every forwarding method below.
               return TweetActionHandlerDefaults.performAction(this, action, tweet, entryType, listener);
            }

            @Override
            public void onViewStateChanged(TweetViewState state) {
               TweetActionHandlerDefaults.onViewStateChanged(this, state);
            }

            @Override
            public void onRetweetClick(ContextualTweet tweet) {
               TweetActionHandlerDefaults.onRetweetClick(this, tweet);
            }

            @Override
            public void onActionClick(TweetAction action, ContextualTweet tweet, TimelineEntryType entryType, TweetActionListener listener) {
               // Forwards the action, tweet, entry type and listener unchanged; this class adds no
               // handling of its own for action clicks.
               TweetActionHandlerDefaults.onActionClick(this, action, tweet, entryType, listener);
            }

            @Override
            public void onLinkClick(String url) {
               TweetActionHandlerDefaults.onLinkClick(this, url);
            }

            @Override
            public void onDismiss() {
               TweetActionHandlerDefaults.onDismiss(this);
            }

            @Override
            public void onTweetEvent(TweetEvent event) {
               TweetActionHandlerDefaults.onTweetEvent(this, event);
            }

            @Override
            public void onSocialContextClick(ContextualTweet tweet, TimelineEntryType entryType) {
               TweetActionHandlerDefaults.onSocialContextClick(this, tweet, entryType);
            }

            @Override
            public void onUserClick(String name, Long userId) {
               // userId is a boxed Long here and is passed through as received, null included.
               TweetActionHandlerDefaults.onUserClick(this, name, userId);
            }

            @Override
            public void onUrlClick(ContextualTweet tweet, UrlEntity entity) {
               TweetActionHandlerDefaults.onUrlClick(this, tweet, entity);
            }

            @Override
            public void onReplyClick(ContextualTweet tweet) {
               TweetActionHandlerDefaults.onReplyClick(this, tweet);
            }

            @Override
            public void onMentionClick(ContextualTweet tweet, MentionEntity entity) {
               TweetActionHandlerDefaults.onMentionClick(this, tweet, entity);
            }

            @Override
            public void onHashtagClick(ContextualTweet tweet, HashtagEntity entity) {
               TweetActionHandlerDefaults.onHashtagClick(this, tweet, entity);
            }

            @Override
            public void onCashtagClick(ContextualTweet tweet, CashtagEntity entity) {
               TweetActionHandlerDefaults.onCashtagClick(this, tweet, entity);
            }

            @Override
            public void onContextActionClick(TweetAction action, String name, ContextualTweet tweet, TimelineContext context) {
               TweetActionHandlerDefaults.onContextActionClick(this, action, name, tweet, context);
            }

            @Override
            public void onTimelineContextClick(ContextualTweet tweet, TimelineContext context) {
               TweetActionHandlerDefaults.onTimelineContextClick(this, tweet, context);
            }

            @Override
            public void onTimelineEntryClick(ContextualTweet tweet, TimelineEntryType entryType) {
               TweetActionHandlerDefaults.onTimelineEntryClick(this, tweet, entryType);
            }

            @Override
            public void onLikeClick(ContextualTweet tweet) {
               TweetActionHandlerDefaults.onLikeClick(this, tweet);
            }

            @Override
            public boolean onTweetLongClick(ContextualTweet tweet) {
               // The boolean result, which tells the caller whether the long click was consumed,
               // is returned from the defaults unchanged.
               return TweetActionHandlerDefaults.onTweetLongClick(this, tweet);
            }

            @Override
            public void onShareClick(ContextualTweet tweet) {
               TweetActionHandlerDefaults.onShareClick(this, tweet);
            }

            @Override
            public void onProfileClick(ContextualTweet tweet) {
               TweetActionHandlerDefaults.onProfileClick(this, tweet);
            }

            @Override
            public void onMediaClick(ContextualTweet tweet, MediaEntity media, FrescoMediaImageView view) {
               // The image view is passed along with the media entity so the default handling can
               // work with the view that was tapped.
               TweetActionHandlerDefaults.onMediaClick(this, tweet, media, view);
            }

            @Override
            public void onTaggedUsersClick(ContextualTweet tweet, long[] userIds, long mediaId) {
               // The array of tagged user ids is passed on as the same array, and mediaId names
               // the media they were tagged in.
               TweetActionHandlerDefaults.onTaggedUsersClick(this, tweet, userIds, mediaId);
            }

            @Override
            public void onAttachmentClick(ContextualTweet tweet, ViewAttachment attachment) {
               TweetActionHandlerDefaults.onAttachmentClick(this, tweet, attachment);
            }

            @Override
            public void onTweetClick(ContextualTweet tweet) {
               TweetActionHandlerDefaults.onTweetClick(this, tweet);
            }

            @Override
            public void onEntryDisplayed(ContextualTweet tweet, TimelineEntryType entryType, TimelineEntry.Display display) {
               // The display details of the entry go to the defaults together with its entry type.
               TweetActionHandlerDefaults.onEntryDisplayed(this, tweet, entryType, display);
            }

            @Override
            public void onMediaLongClick(ContextualTweet tweet, MediaEntity media, FrescoMediaImageView view) {
               TweetActionHandlerDefaults.onMediaLongClick(this, tweet, media, view);
            }

            @Override
            public void onAuthorClick(ContextualTweet tweet, long userId) {
               TweetActionHandlerDefaults.onAuthorClick(this, tweet, userId);
            }

            @Override
            public void onMetadataClick(ContextualTweet tweet, TweetMetadata metadata) {
               // Like every other callback not overridden above, metadata clicks get only the
               // default handling.
               TweetActionHandlerDefaults.onMetadataClick(this, tweet, metadata);
            }
         };
      }
   }
}
