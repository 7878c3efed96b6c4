/*
 * Binds a chat Message to a MutableChatItemViewHolder that stacks a foreground row over a
 * background row. MutedMessageItem fills both rows, and MutedMessagesCache decides which one
 * shows. When a SwipeDelegate is given and the MessageMutabilityDelegate accepts the message, the
 * foreground gets a SwipeDismissListener that swipes it away over the background, gated by
 * TouchableItemCheck. The holder remembers the bound item and its muted and expanded flags, so a
 * rebind with the same inputs leaves the views as they are.
 */
package tv.periscope.android.ui.chat;

import android.content.res.Resources;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import tv.periscope.android.view.ViewBinder;
import tv.periscope.model.chat.Message;

import unnamed.ImageUrlLoader;
import unnamed.UserCache;

public class MessageChatBinder implements ViewBinder<MutableChatItemViewHolder, Message> {
    /**
     * Decides, for each message, whether swiping is offered.
     */
    private final MessageMutabilityDelegate mutabilityDelegate;
    /**
     * Does the actual binding of both layers.
     */
    private final MutedMessageItem mMutedMessageItem;
    private final MutedMessagesCache mutedMessagesCache;
    /**
     * May be null, and then no row can be swiped.
     */
    private final SwipeDismissListener.SwipeDelegate tapListenerFactory;

    public interface MessageMutabilityDelegate {
        /**
         * The default holder's NEVER_MUTABLE answers false for every message.
         */
        public static final MessageMutabilityDelegateDefault Companion = MessageMutabilityDelegateDefault.INSTANCE;

        boolean isMutable(Message message);

        public static final class MessageMutabilityDelegateDefault {
            static final MessageMutabilityDelegateDefault INSTANCE = new MessageMutabilityDelegateDefault();
            private static final MessageMutabilityDelegate NEVER_MUTABLE = new MessageMutabilityDelegate() {
                @Override
                public boolean isMutable(Message message) {
                    Intrinsics.checkNotNullParameter(message, "message");
                    return false;
                }
            };

            private MessageMutabilityDelegateDefault() {
            }
        }
    }

    public MessageChatBinder(Resources resources, String userId, String broadcastId, boolean isHydraWaitingRoom, boolean broadcasting, ChatModerationPolicy chatPolicy, ImageUrlLoader imageUrlLoader, UserCache userCache, ContributorCache contributorCache, String broadcastingId, MutedMessagesCache mutedMessagesCache, SwipeDismissListener.SwipeDelegate tapListenerFactory, MessageMutabilityDelegate mutabilityDelegate) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(imageUrlLoader, "imageUrlLoader");
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        Intrinsics.checkNotNullParameter(contributorCache, "contributorCache");
        Intrinsics.checkNotNullParameter(broadcastingId, "broadcasterId");
        Intrinsics.checkNotNullParameter(mutedMessagesCache, "mutedMessagesCache");
        Intrinsics.checkNotNullParameter(mutabilityDelegate, "mutabilityDelegate");
        // userId, broadcastId and chatPolicy are not null-checked and go straight to
        // MutedMessageItem. The swipe delegate may be null.
        this.mutedMessagesCache = mutedMessagesCache;
        this.tapListenerFactory = tapListenerFactory;
        this.mutabilityDelegate = mutabilityDelegate;
        this.mMutedMessageItem = new MutedMessageItem(resources, userId, broadcastId, isHydraWaitingRoom, broadcasting, chatPolicy, imageUrlLoader, userCache, contributorCache, broadcastingId, mutedMessagesCache);
    }

    @Override
    public void bind(MutableChatItemViewHolder h, Message t, int position) {
        Intrinsics.checkNotNullParameter(h, "h");
        Intrinsics.checkNotNullParameter(t, "t");
        String messageUuid = t.uuid();
        // A message without a uuid is skipped entirely, so the holder keeps whatever it showed
        // before.
        if (messageUuid != null) {
            Intrinsics.checkNotNullExpressionValue(messageUuid, "t.uuid() ?: return");
            boolean isMuted = this.mutedMessagesCache.isMuted(messageUuid);
            // The expanded state is looked up by uuid, user id and twitter id.
            boolean isExpanded = this.mMutedMessageItem.isExpanded(t.uuid(), t.userId(), t.twitterId());
            ChatItem oldItem = h.getItem();
            // Rebinding is skipped only when the message is equal to the held one and both the
            // muted and expanded flags are unchanged. Example: once the cache marks this message
            // muted, isMuted flips and the whole rebind runs.
            if (!(Intrinsics.areEqual(oldItem != null ? oldItem.message : null, t) && h.isMuted() == isMuted && h.isExpanded() == isExpanded)) {
                // Both layers are rebound so either can be shown without another bind. The third
                // argument is false for the foreground and true for the background.
                this.mMutedMessageItem.bindMessage(h.getForegroundChatItemViewHolder(), t, false);
                this.mMutedMessageItem.bindMessage(h.getBackgroundChatItemViewHolder(), t, true);
                View foreground = h.getForegroundChatItemViewHolder().itemView;
                Intrinsics.checkNotNullExpressionValue(foreground, "h.foregroundChatItemViewHolder.itemView");
                View background = h.getBackgroundChatItemViewHolder().itemView;
                Intrinsics.checkNotNullExpressionValue(background, "h.backgroundChatItemViewHolder.itemView");
                // Muted shows the background fully opaque and removes the foreground. Otherwise
                // the foreground shows and the background is hidden at alpha 0. Alpha is set both
                // ways so a recycled holder does not keep an earlier value.
                if (isMuted) {
                    foreground.setVisibility(View.GONE);
                    background.setVisibility(View.VISIBLE);
                    background.setAlpha(1.0f);
                } else {
                    foreground.setVisibility(View.VISIBLE);
                    background.setVisibility(View.GONE);
                    background.setAlpha(0.0f);
                }
                // These stored values are what the skip test above compares on the next bind.
                h.setItem(new ChatItem(t));
                h.setMuted(isMuted);
                h.setExpanded(isExpanded);
                // Clears any horizontal offset left on a recycled foreground view.
                foreground.setTranslationX(0.0f);
                // The touch listener is replaced or cleared on every full bind, so a recycled
                // holder never keeps the swipe handler of an earlier message.
                if (this.tapListenerFactory == null || !this.mutabilityDelegate.isMutable(t)) {
                    foreground.setOnTouchListener(null);
                } else {
                    // TouchableItemCheck lets the swipe start only while the holder's itemView
                    // alpha is at least 0.2.
                    foreground.setOnTouchListener(new SwipeDismissListener(foreground, background, this.tapListenerFactory, t, new TouchableItemCheck(h)));
                }
            }
        }
    }
}
