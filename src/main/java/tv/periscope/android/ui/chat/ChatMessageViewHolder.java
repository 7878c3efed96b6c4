/*
 * View holder for a chat message row with an avatar, text and a container. Binders fill the public
 * fields and set message. A row click forwards the message to the listener when canSelect allows
 * it, and otherwise sends onCancel.
 */
package tv.periscope.android.ui.chat;

import android.view.View;
import android.widget.TextView;

import tv.periscope.android.view.MaskImageView;

import unnamed.RtlUtils;

public class ChatMessageViewHolder extends BaseChatViewHolder implements View.OnClickListener {
    public ChatItem message;
    public final MaskImageView avatarView;
    public final View itemContainer;
    public final TextView messageText;

    public ChatMessageViewHolder(View itemView, ChatItemListener itemListener, BaseChatViewHolder.OpacityDelegate opacityDelegate) {
        super(itemView, itemListener, opacityDelegate);
        this.itemContainer = itemView.findViewById(R.id.chat_item_container);
        this.messageText = (TextView) itemView.findViewById(R.id.chat_item_text);
        this.avatarView = (MaskImageView) itemView.findViewById(R.id.masked_avatar);
        itemView.setOnClickListener(this);
        float cornerRadius = itemView.getResources().getDimension(R.dimen.chat_avatar_corner_radius);
        // The rounded corners are mirrored for right-to-left layouts. With radius r, RTL gets
        // {r,0,0,r} and LTR gets {0,r,r,0}.
        if (RtlUtils.isRtl(itemView.getContext())) {
            this.avatarView.setCornerRadius(new float[]{cornerRadius, 0.0f, 0.0f, cornerRadius});
        } else {
            this.avatarView.setCornerRadius(new float[]{0.0f, cornerRadius, cornerRadius, 0.0f});
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored before a message is bound or when there is no listener.
        if (this.message != null && this.itemListener != null) {
            // canSelect comes from BaseChatViewHolder.
            if (canSelect(this.message)) {
                this.itemListener.onMessageClick(this.message.message);
            } else {
                this.itemListener.onCancel();
            }
        }
    }
}
