package com.twitter.tweetview.core;

import com.twitter.media.ui.fresco.FrescoMediaImageView;
import com.twitter.model.timeline.TimelineContext;
import com.twitter.model.timeline.TimelineEntry;
import com.twitter.model.timeline.TimelineEntryType;
import com.twitter.model.timeline.urt.TweetMetadata;
import com.twitter.ui.tweet.TweetActionListener;
import com.twitter.ui.tweet.TweetEvent;

import unnamed.ActionHandle;
import unnamed.CardInstanceData;
import unnamed.CashtagEntity;
import unnamed.ContextualTweet;
import unnamed.HashtagEntity;
import unnamed.MediaEntity;
import unnamed.MentionEntity;
import unnamed.TweetAction;
import unnamed.UrlEntity;
import unnamed.ViewAttachment;
import unnamed.cr9;
import unnamed.eje;
import unnamed.oq9;

/**
 * Handles what the user does with a tweet in a timeline row. Every method but the two clicks that
 * open something has a default, from {@link TweetActionHandlerDefaults}. A, D and k are other
 * names of performAction, onActionClick and onContextActionClick.
 */
public interface TweetActionHandler {

    void onCardClick(ContextualTweet tweet, CardInstanceData cardInstanceData);

    void onQuotedTweetClick(ContextualTweet quotingTweet, long quotedTweetId);

    /**
     * Asked before an action goes ahead; a null handle lets it go ahead.
     */
    default eje<Boolean> A(cr9 action, oq9 tweet, TimelineContext context,
            TweetActionListener listener) {
        return performAction(action, tweet, context, listener);
    }

    default void D(cr9 action, oq9 tweet, TimelineContext context, TweetActionListener listener) {
        onActionClick(action, tweet, context, listener);
    }

    default void k(cr9 action, String name, oq9 tweet, TimelineContext context) {
        onContextActionClick(action, name, tweet, context);
    }

    default ActionHandle performAction(TweetAction action, ContextualTweet tweet,
            TimelineEntryType entryType, TweetActionListener listener) {
        return TweetActionHandlerDefaults.performAction(this, action, tweet, entryType, listener);
    }

    default void onViewStateChanged(com.twitter.ui.tweet.TweetViewState state) {
        TweetActionHandlerDefaults.onViewStateChanged(this, state);
    }

    default void onRetweetClick(ContextualTweet tweet) {
        TweetActionHandlerDefaults.onRetweetClick(this, tweet);
    }

    default void onActionClick(TweetAction action, ContextualTweet tweet,
            TimelineEntryType entryType, TweetActionListener listener) {
        TweetActionHandlerDefaults.onActionClick(this, action, tweet, entryType, listener);
    }

    default void onLinkClick(String url) {
        TweetActionHandlerDefaults.onLinkClick(this, url);
    }

    default void onDismiss() {
        TweetActionHandlerDefaults.onDismiss(this);
    }

    default void onTweetEvent(TweetEvent event) {
        TweetActionHandlerDefaults.onTweetEvent(this, event);
    }

    default void onSocialContextClick(ContextualTweet tweet, TimelineEntryType entryType) {
        TweetActionHandlerDefaults.onSocialContextClick(this, tweet, entryType);
    }

    default void onUserClick(String name, Long userId) {
        TweetActionHandlerDefaults.onUserClick(this, name, userId);
    }

    default void onUrlClick(ContextualTweet tweet, UrlEntity entity) {
        TweetActionHandlerDefaults.onUrlClick(this, tweet, entity);
    }

    default void onReplyClick(ContextualTweet tweet) {
        TweetActionHandlerDefaults.onReplyClick(this, tweet);
    }

    default void onMentionClick(ContextualTweet tweet, MentionEntity entity) {
        TweetActionHandlerDefaults.onMentionClick(this, tweet, entity);
    }

    default void onHashtagClick(ContextualTweet tweet, HashtagEntity entity) {
        TweetActionHandlerDefaults.onHashtagClick(this, tweet, entity);
    }

    default void onCashtagClick(ContextualTweet tweet, CashtagEntity entity) {
        TweetActionHandlerDefaults.onCashtagClick(this, tweet, entity);
    }

    default void onContextActionClick(TweetAction action, String name, ContextualTweet tweet,
            TimelineContext context) {
        TweetActionHandlerDefaults.onContextActionClick(this, action, name, tweet, context);
    }

    default void onTimelineContextClick(ContextualTweet tweet, TimelineContext context) {
        TweetActionHandlerDefaults.onTimelineContextClick(this, tweet, context);
    }

    default void onTimelineEntryClick(ContextualTweet tweet, TimelineEntryType entryType) {
        TweetActionHandlerDefaults.onTimelineEntryClick(this, tweet, entryType);
    }

    default void onLikeClick(ContextualTweet tweet) {
        TweetActionHandlerDefaults.onLikeClick(this, tweet);
    }

    default boolean onTweetLongClick(ContextualTweet tweet) {
        return TweetActionHandlerDefaults.onTweetLongClick(this, tweet);
    }

    default void onShareClick(ContextualTweet tweet) {
        TweetActionHandlerDefaults.onShareClick(this, tweet);
    }

    default void onProfileClick(ContextualTweet tweet) {
        TweetActionHandlerDefaults.onProfileClick(this, tweet);
    }

    default void onMediaClick(ContextualTweet tweet, MediaEntity media, FrescoMediaImageView view) {
        TweetActionHandlerDefaults.onMediaClick(this, tweet, media, view);
    }

    default void onTaggedUsersClick(ContextualTweet tweet, long[] userIds, long mediaId) {
        TweetActionHandlerDefaults.onTaggedUsersClick(this, tweet, userIds, mediaId);
    }

    default void onAttachmentClick(ContextualTweet tweet, ViewAttachment attachment) {
        TweetActionHandlerDefaults.onAttachmentClick(this, tweet, attachment);
    }

    default void onTweetClick(ContextualTweet tweet) {
        TweetActionHandlerDefaults.onTweetClick(this, tweet);
    }

    default void onEntryDisplayed(ContextualTweet tweet, TimelineEntryType entryType,
            TimelineEntry.Display display) {
        TweetActionHandlerDefaults.onEntryDisplayed(this, tweet, entryType, display);
    }

    default void onMediaLongClick(ContextualTweet tweet, MediaEntity media,
            FrescoMediaImageView view) {
        TweetActionHandlerDefaults.onMediaLongClick(this, tweet, media, view);
    }

    default void onAuthorClick(ContextualTweet tweet, long userId) {
        TweetActionHandlerDefaults.onAuthorClick(this, tweet, userId);
    }

    default void onMetadataClick(ContextualTweet tweet, TweetMetadata metadata) {
        TweetActionHandlerDefaults.onMetadataClick(this, tweet, metadata);
    }

}
