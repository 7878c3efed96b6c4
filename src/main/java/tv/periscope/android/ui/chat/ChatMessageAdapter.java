package tv.periscope.android.ui.chat;

import android.content.res.Resources;

import unnamed.ImageUrlLoader;
import unnamed.UserCache;
import unnamed.n5f;

/**
 * Both style methods set the bubble and the text color, so a recycled holder switching style does
 * not keep the previous style's look.
 */
public final class ChatMessageAdapter extends ChatMessageItemBinder {
    private final int defaultTextColor;
    private final int mutedTextColor;

    public ChatMessageAdapter(Resources resources, String userId, String broadcastId, boolean isBroadcaster, boolean isHydraWaitingRoom, ChatModerationPolicy chatPolicy, ImageUrlLoader imageUrlLoader, UserCache userCache, ContributorCache contributorCache, MutedMessagesCache mutedMessagesCache) {
        super(resources, userId, broadcastId, isBroadcaster, isHydraWaitingRoom, chatPolicy, imageUrlLoader, userCache, contributorCache, mutedMessagesCache);
        n5f.f(resources, "resources");
        n5f.f(imageUrlLoader, "imageUrlLoader");
        n5f.f(userCache, "userCache");
        n5f.f(contributorCache, "contributorCache");
        n5f.f(mutedMessagesCache, "mutedMessagesCache");
        // Colors are resolved once here rather than on each bind.
        this.defaultTextColor = resources.getColor(R.color.chat_text_default);
        this.mutedTextColor = resources.getColor(R.color.chat_text_muted);
    }

    @Override
    protected void applyMutedStyle(ChatMessageItemViewHolder holder) {
        n5f.f(holder, "holder");
        // The base style is applied first so the bubble and color set below take precedence over
        // it.
        super.applyMutedStyle(holder);
        holder.bubbleView.setBackgroundResource(R.drawable.chat_bubble_muted);
        holder.messageText.setTextColor(this.mutedTextColor);
    }

    @Override
    protected void applyDefaultStyle(ChatMessageItemViewHolder holder) {
        n5f.f(holder, "holder");
        // The base default style is not called here, unlike the muted path.
        holder.bubbleView.setBackgroundResource(R.drawable.chat_bubble_default);
        holder.messageText.setTextColor(this.defaultTextColor);
    }
}
