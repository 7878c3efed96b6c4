/*
 * Binds a chat Message into a ChatMessageViewHolder. bindMessage sets the username and body, then
 * hands muted rows to bindMuted; for unmuted rows it clears and loads the avatar, then calls
 * bindUnmuted. Subclasses supply both looks and say through showsMessageActions whether actions
 * can show, which isExpanded combines with the moderation policy.
 */
package tv.periscope.android.ui.chat;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.periscope.model.chat.Message;

import unnamed.ImageUrlLoader;
import unnamed.UserCache;

/**
 * Draws a message into a row: username, body and, unless muted, the author's avatar; the subclass
 * then gives the muted or unmuted look.
 */
public abstract class ChatMessageItem {
    private final String userId;
    private final ChatModerationPolicy moderationPolicy;
    private final ImageUrlLoader imageUrlLoader;

    public ChatMessageItem(Resources resources, String userId, String broadcastId, boolean isHydraWaitingRoom, boolean isBroadcaster, ChatModerationPolicy moderationPolicy, ImageUrlLoader imageUrlLoader, UserCache userCache, ContributorCache contributorCache, String broadcasterId, MutedMessagesCache mutedMessagesCache) {
        this.userId = userId;
        this.moderationPolicy = moderationPolicy;
        this.imageUrlLoader = imageUrlLoader;
    }

    /**
     * Called instead of the avatar code for muted rows, after the username and body are set.
     */
    protected abstract void bindMuted(ChatMessageViewHolder holder);

    protected abstract void bindUnmuted(ChatMessageViewHolder holder);

    protected abstract boolean showsMessageActions();

    public ImageUrlLoader getImageUrlLoader() {
        return this.imageUrlLoader;
    }

    /**
     * A row is expanded when it shows the actions that the current user may take on the author's
     * message.
     */
    public boolean isExpanded(String uuid, String userId, String twitterId) {
        // canModerate is asked only when actions show, with the constructor's user first and the
        // argument user second. If showsMessageActions is false, the result is false without
        // consulting the policy.
        return showsMessageActions() && this.moderationPolicy.canModerate(this.userId, userId);
    }

    public void bindMessage(ChatMessageViewHolder holder, Message message, boolean muted) {
        holder.username.setText(message.username());
        holder.chatBody.setText(message.body());
        // Muted rows return before the avatar code and leave profileImage untouched, so bindMuted
        // decides what it shows.
        if (muted) {
            bindMuted(holder);
            return;
        }
        // Clearing first keeps an earlier avatar off this row while the new one loads, or when the
        // message has no image URL.
        holder.profileImage.setImageDrawable(null);
        String imageUrl = message.profileImageUrl();
        if (imageUrl != null) {
            this.imageUrlLoader.load(holder.itemView.getContext(), imageUrl, holder.profileImage);
        }
        bindUnmuted(holder);
    }

    /**
     * One copy of a message row, from the chat_message_row layout.
     */
    public static class ChatMessageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView profileImage;
        public final View chatMessageContainer;
        public final View usernameContainer;
        public final TextView username;
        public final View bubbleContainer;
        public final TextView chatBody;
        public final TextView mutedByModeratorLabel;

        public ChatMessageViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder; the casts fail if the layout's views have other
            // types.
            this.profileImage = (ImageView) itemView.findViewById(R.id.chat_profile_image);
            this.chatMessageContainer = itemView.findViewById(R.id.chat_message_container);
            this.usernameContainer = itemView.findViewById(R.id.chat_username_container);
            this.username = (TextView) itemView.findViewById(R.id.chat_username);
            this.bubbleContainer = itemView.findViewById(R.id.chat_bubble);
            this.chatBody = (TextView) itemView.findViewById(R.id.chat_body);
            this.mutedByModeratorLabel = (TextView) itemView.findViewById(R.id.chat_muted_label);
        }
    }
}
