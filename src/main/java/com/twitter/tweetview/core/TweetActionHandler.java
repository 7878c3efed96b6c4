/*
 * Callback surface to which a tweet row reports each user action. Every method except onCardClick
 * and onQuotedTweetClick has a static no-op counterpart in TweetActionHandlerDefaults that takes
 * the handler as its first argument. An implementation can forward the methods it ignores there,
 * but must write those two itself. Two methods return values: performAction returns a handle, and
 * onTweetLongClick reports whether the long click was handled.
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
import unnamed.CardInstanceData;
import unnamed.CashtagEntity;
import unnamed.ContextualTweet;
import unnamed.HashtagEntity;
import unnamed.MediaEntity;
import unnamed.MentionEntity;
import unnamed.TweetAction;
import unnamed.UrlEntity;
import unnamed.ViewAttachment;

/**
 * Handles what the user does with a tweet in a timeline row.
 */
public interface TweetActionHandler {

    /**
     * No default exists for this one, so every implementation must supply it.
     */
    void onCardClick(ContextualTweet tweet, CardInstanceData cardInstanceData);

    /**
     * The quoted tweet arrives only as its id, next to the full quoting tweet; this method also
     * has no default.
     */
    void onQuotedTweetClick(ContextualTweet quotingTweet, long quotedTweetId);

    /**
     * Asked before an action goes ahead; a null handle lets it go ahead.
     */
    ActionHandle performAction(TweetAction action, ContextualTweet tweet,
            TimelineEntryType entryType, TweetActionListener listener);

    /**
     * Takes the com.twitter.ui.tweet TweetViewState, which carries no fields, not this package's
     * same-named class holding the tweet and layout; the full name avoids the clash.
     */
    void onViewStateChanged(com.twitter.ui.tweet.TweetViewState state);

    void onRetweetClick(ContextualTweet tweet);

    void onActionClick(TweetAction action, ContextualTweet tweet,
            TimelineEntryType entryType, TweetActionListener listener);

    void onLinkClick(String url);

    void onDismiss();

    void onTweetEvent(TweetEvent event);

    void onSocialContextClick(ContextualTweet tweet, TimelineEntryType entryType);

    /**
     * userId is a boxed Long, so a caller may pass null.
     */
    void onUserClick(String name, Long userId);

    void onUrlClick(ContextualTweet tweet, UrlEntity entity);

    void onReplyClick(ContextualTweet tweet);

    void onMentionClick(ContextualTweet tweet, MentionEntity entity);

    void onHashtagClick(ContextualTweet tweet, HashtagEntity entity);

    void onCashtagClick(ContextualTweet tweet, CashtagEntity entity);

    void onContextActionClick(TweetAction action, String name, ContextualTweet tweet,
            TimelineContext context);

    void onTimelineContextClick(ContextualTweet tweet, TimelineContext context);

    void onTimelineEntryClick(ContextualTweet tweet, TimelineEntryType entryType);

    void onLikeClick(ContextualTweet tweet);

    /**
     * Returns whether the long click was handled; the default answer is false.
     */
    boolean onTweetLongClick(ContextualTweet tweet);

    void onShareClick(ContextualTweet tweet);

    void onProfileClick(ContextualTweet tweet);

    /**
     * Hands over the image view that was tapped along with the media entity it shows.
     */
    void onMediaClick(ContextualTweet tweet, MediaEntity media, FrescoMediaImageView view);

    /**
     * Unlike onAuthorClick's single id, this gets an array of user ids together with the id of the
     * media they are tagged in.
     */
    void onTaggedUsersClick(ContextualTweet tweet, long[] userIds, long mediaId);

    void onAttachmentClick(ContextualTweet tweet, ViewAttachment attachment);

    void onTweetClick(ContextualTweet tweet);

    void onEntryDisplayed(ContextualTweet tweet, TimelineEntryType entryType,
            TimelineEntry.Display display);

    void onMediaLongClick(ContextualTweet tweet, MediaEntity media, FrescoMediaImageView view);

    void onAuthorClick(ContextualTweet tweet, long userId);

    void onMetadataClick(ContextualTweet tweet, TweetMetadata metadata);

}
