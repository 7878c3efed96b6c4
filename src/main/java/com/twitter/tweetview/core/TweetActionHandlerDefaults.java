/*
 * Static fallbacks for TweetActionHandler. Each mirrors one interface method, adds the handler as
 * its first parameter and does nothing with any argument. No argument is dereferenced, so null is
 * accepted everywhere, and calls may come in any number and order. onCardClick and
 * onQuotedTweetClick have no fallback here.
 */
package com.twitter.tweetview.core;

import com.twitter.media.ui.fresco.FrescoMediaImageView;
import com.twitter.model.timeline.TimelineContext;
import com.twitter.model.timeline.TimelineEntry;
import com.twitter.model.timeline.TimelineEntryType;
import com.twitter.model.timeline.urt.TweetMetadata;
import com.twitter.ui.tweet.TweetActionListener;
import com.twitter.ui.tweet.TweetEvent;

import unnamed.ActionHandle;
import unnamed.CashtagEntity;
import unnamed.ContextualTweet;
import unnamed.HashtagEntity;
import unnamed.MediaEntity;
import unnamed.MentionEntity;
import unnamed.TweetAction;
import unnamed.UrlEntity;
import unnamed.ViewAttachment;

/**
 * What a {@link TweetActionHandler} does where it does not say otherwise: nothing, letting every
 * action go ahead (a null handle) and leaving long clicks unhandled.
 */
public final class TweetActionHandlerDefaults {

    /**
     * Only static members; the private constructor blocks instances.
     */
    private TweetActionHandlerDefaults() {
    }

    /**
     * Returns null whatever the action or listener, which by the handler's contract lets the
     * action proceed; the listener is never told anything.
     */
    public static ActionHandle performAction(TweetActionHandler handler, TweetAction action,
            ContextualTweet tweet, TimelineEntryType entryType, TweetActionListener listener) {
        return null;
    }

    /**
     * Takes the com.twitter.ui.tweet TweetViewState to match the interface, not this package's
     * same-named class.
     */
    public static void onViewStateChanged(TweetActionHandler handler,
            com.twitter.ui.tweet.TweetViewState state) {
    }

    public static void onRetweetClick(TweetActionHandler handler, ContextualTweet tweet) {
    }

    /**
     * Nothing happens, and performAction is not consulted first.
     */
    public static void onActionClick(TweetActionHandler handler, TweetAction action,
            ContextualTweet tweet, TimelineEntryType entryType, TweetActionListener listener) {
    }

    public static void onLinkClick(TweetActionHandler handler, String url) {
    }

    public static void onDismiss(TweetActionHandler handler) {
    }

    public static void onTweetEvent(TweetActionHandler handler, TweetEvent event) {
    }

    public static void onSocialContextClick(TweetActionHandler handler, ContextualTweet tweet,
            TimelineEntryType entryType) {
    }

    /**
     * userId is never unboxed here, so passing null cannot throw.
     */
    public static void onUserClick(TweetActionHandler handler, String name, Long userId) {
    }

    public static void onUrlClick(TweetActionHandler handler, ContextualTweet tweet,
            UrlEntity entity) {
    }

    public static void onReplyClick(TweetActionHandler handler, ContextualTweet tweet) {
    }

    public static void onMentionClick(TweetActionHandler handler, ContextualTweet tweet,
            MentionEntity entity) {
    }

    public static void onHashtagClick(TweetActionHandler handler, ContextualTweet tweet,
            HashtagEntity entity) {
    }

    public static void onCashtagClick(TweetActionHandler handler, ContextualTweet tweet,
            CashtagEntity entity) {
    }

    public static void onContextActionClick(TweetActionHandler handler, TweetAction action,
            String name, ContextualTweet tweet, TimelineContext context) {
    }

    public static void onTimelineContextClick(TweetActionHandler handler, ContextualTweet tweet,
            TimelineContext context) {
    }

    public static void onTimelineEntryClick(TweetActionHandler handler, ContextualTweet tweet,
            TimelineEntryType entryType) {
    }

    public static void onLikeClick(TweetActionHandler handler, ContextualTweet tweet) {
    }

    /**
     * Returns false for every tweet, null included, so the long click counts as not handled.
     */
    public static boolean onTweetLongClick(TweetActionHandler handler, ContextualTweet tweet) {
        return false;
    }

    public static void onShareClick(TweetActionHandler handler, ContextualTweet tweet) {
    }

    public static void onProfileClick(TweetActionHandler handler, ContextualTweet tweet) {
    }

    /**
     * The image view is not touched, so nothing about it changes when this fallback runs.
     */
    public static void onMediaClick(TweetActionHandler handler, ContextualTweet tweet,
            MediaEntity media, FrescoMediaImageView view) {
    }

    /**
     * The array is neither read nor kept, so a null or empty array is fine.
     */
    public static void onTaggedUsersClick(TweetActionHandler handler, ContextualTweet tweet,
            long[] userIds, long mediaId) {
    }

    public static void onAttachmentClick(TweetActionHandler handler, ContextualTweet tweet,
            ViewAttachment attachment) {
    }

    public static void onTweetClick(TweetActionHandler handler, ContextualTweet tweet) {
    }

    public static void onEntryDisplayed(TweetActionHandler handler, ContextualTweet tweet,
            TimelineEntryType entryType, TimelineEntry.Display display) {
    }

    /**
     * As with onMediaClick, neither the media nor its view is read.
     */
    public static void onMediaLongClick(TweetActionHandler handler, ContextualTweet tweet,
            MediaEntity media, FrescoMediaImageView view) {
    }

    public static void onAuthorClick(TweetActionHandler handler, ContextualTweet tweet,
            long userId) {
    }

    public static void onMetadataClick(TweetActionHandler handler, ContextualTweet tweet,
            TweetMetadata metadata) {
    }

}
