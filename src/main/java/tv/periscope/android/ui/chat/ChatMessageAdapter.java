/*
 * Fills in ChatMessageItemBinder's styling hooks with bubble backgrounds and text colors.
 * applyMutedStyle runs the base muted styling and then sets the muted bubble and color.
 * applyDefaultStyle sets the default bubble and color without calling the base. Both colors are
 * read from resources once, in the constructor.
 */
package tv.periscope.android.ui.chat;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ImageUrlLoader;
import unnamed.UserCache;

public final class ChatMessageAdapter extends ChatMessageItemBinder {
    private final int defaultTextColor;
    private final int mutedTextColor;

    public ChatMessageAdapter(Resources resources, String userId, String broadcastId, boolean isBroadcaster, boolean isHydraWaitingRoom, ChatModerationPolicy chatPolicy, ImageUrlLoader imageUrlLoader, UserCache userCache, ContributorCache contributorCache, MutedMessagesCache mutedMessagesCache) {
        // Java requires the super call first, so the null checks below run only after the
        // superclass has received the arguments.
        super(resources, userId, broadcastId, isBroadcaster, isHydraWaitingRoom, chatPolicy, imageUrlLoader, userCache, contributorCache, mutedMessagesCache);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(imageUrlLoader, "imageUrlLoader");
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        Intrinsics.checkNotNullParameter(contributorCache, "contributorCache");
        Intrinsics.checkNotNullParameter(mutedMessagesCache, "mutedMessagesCache");
        // Resolved once here, so each restyle reuses the same int.
        this.defaultTextColor = resources.getColor(R.color.chat_text_default);
        this.mutedTextColor = resources.getColor(R.color.chat_text_muted);
    }

    @Override
    protected void applyMutedStyle(ChatMessageItemViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base styling runs first, so the bubble and text color set next win for those two
        // views.
        super.applyMutedStyle(holder);
        holder.bubbleView.setBackgroundResource(R.drawable.chat_bubble_muted);
        holder.messageText.setTextColor(this.mutedTextColor);
    }

    @Override
    protected void applyDefaultStyle(ChatMessageItemViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Unlike the muted path, this does not call the superclass.
        holder.bubbleView.setBackgroundResource(R.drawable.chat_bubble_default);
        holder.messageText.setTextColor(this.defaultTextColor);
    }
}
