/*
 * A ViewBinder for message rows: bind puts the body into the row, then picks a style hook by
 * asking MutedMessagesCache about the message's uuid. Both hooks do nothing here, so subclasses
 * supply the styles.
 */
package tv.periscope.android.ui.chat;

import android.content.res.Resources;

import tv.periscope.android.view.ViewBinder;
import tv.periscope.model.chat.Message;

import unnamed.ImageUrlLoader;
import unnamed.UserCache;

/**
 * Binds a message's text into its row, then styles the row as muted or default; subclasses give
 * the styles.
 */
public class ChatMessageItemBinder implements ViewBinder<ChatMessageItemViewHolder, Message> {
    private final MutedMessagesCache mutedMessagesCache;

    public ChatMessageItemBinder(Resources resources, String userId, String broadcastId, boolean isBroadcaster, boolean isHydraWaitingRoom, ChatModerationPolicy chatPolicy, ImageUrlLoader imageUrlLoader, UserCache userCache, ContributorCache contributorCache, MutedMessagesCache mutedMessagesCache) {
        this.mutedMessagesCache = mutedMessagesCache;
    }

    @Override
    public void bind(ChatMessageItemViewHolder holder, Message message, int position) {
        holder.messageText.setText(message.body());
        String uuid = message.uuid();
        // A message without a uuid cannot be looked up and always gets the default style.
        if (uuid != null && this.mutedMessagesCache.isMuted(uuid)) {
            applyMutedStyle(holder);
        } else {
            applyDefaultStyle(holder);
        }
    }

    /**
     * The text is already set when either hook runs.
     */
    protected void applyMutedStyle(ChatMessageItemViewHolder holder) {
    }

    protected void applyDefaultStyle(ChatMessageItemViewHolder holder) {
    }
}
