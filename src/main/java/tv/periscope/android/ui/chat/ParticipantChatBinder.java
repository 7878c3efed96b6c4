/*
 * Fills a ChatMessageViewHolder for a participant chat item. It sets the text with the username,
 * loads the avatar from the profile URL, and tints the container background with the participant's
 * color index.
 */
package tv.periscope.android.ui.chat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;

import tv.periscope.android.view.ViewBinder;

import unnamed.ImageUrlLoader;
import unnamed.ParticipantColors;

public class ParticipantChatBinder implements ViewBinder<ChatMessageViewHolder, ChatItem> {
    private final ImageUrlLoader imageLoader;

    public ParticipantChatBinder(ImageUrlLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public void bind(ChatMessageViewHolder holder, ChatItem item, int position) {
        Context context = holder.itemView.getContext();
        Resources resources = context.getResources();
        holder.messageText.setText(resources.getString(R.string.chat_participant_message, item.message.username()));
        // Cleared first, so a recycled holder does not show the previous avatar when the URL is
        // null or while the new image loads.
        holder.avatarView.setImageDrawable(null);
        holder.message = item;
        String imageUrl = item.message.profileImageUrl();
        if (imageUrl != null) {
            this.imageLoader.load(context, imageUrl, holder.avatarView);
        }
        // participantIndex is unboxed, so the item must have a non-null index. SRC_ATOP keeps the
        // background's shape and paints it in the tint color.
        holder.itemContainer.getBackground().setColorFilter(resources.getColor(ParticipantColors.colorForIndex(item.message.participantIndex().longValue())), PorterDuff.Mode.SRC_ATOP);
    }
}
