/*
 * View holder for a guest row with an avatar, text and an add/cancel action button. A binder fills
 * the views through the getters and supplies the Message through setMessage. One click handler
 * serves both the row and the button and tells them apart by the clicked view: the row reports
 * onMessageClick and the button reports onAddCancelClick. Nothing is reported until a message is
 * set or while there is no listener.
 */
package tv.periscope.android.ui.chat;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import tv.periscope.android.hydra.broadcaster.HydraGuestActionButton;
import tv.periscope.android.view.MaskImageView;
import tv.periscope.model.chat.Message;

import unnamed.RtlUtils;

public final class HydraGuestViewHolder extends BaseChatViewHolder implements View.OnClickListener {
    private final HydraGuestActionButton actionButton;
    private final MaskImageView avatarView;
    private final float cornerRadius;
    private Message message;
    private final TextView textView;

    public HydraGuestViewHolder(View itemView, ChatItemListener listener, BaseChatViewHolder.OpacityDelegate opacityDelegate) {
        super(itemView, listener, opacityDelegate);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(listener, "itemListener");
        Intrinsics.checkNotNullParameter(opacityDelegate, "opacityDelegate");
        // The radius is read once from the chat_avatar_corner_radius dimension.
        this.cornerRadius = itemView.getResources().getDimension(R.dimen.chat_avatar_corner_radius);
        this.avatarView = itemView.findViewById(R.id.masked_avatar);
        this.textView = itemView.findViewById(R.id.text);
        this.actionButton = itemView.findViewById(R.id.add_cancel_button);
        itemView.setOnClickListener(this);
        // The button has its own listener, so its taps reach onClick with the button as the view
        // rather than the row.
        this.actionButton.setOnClickListener(this);
        // Mirror of ChatMessageViewHolder's corners. With radius r, LTR gets {r,0,0,r} and RTL
        // gets {0,r,r,0}.
        if (RtlUtils.isRtl(itemView.getContext())) {
            this.avatarView.setCornerRadius(new float[]{0.0f, this.cornerRadius, this.cornerRadius, 0.0f});
        } else {
            this.avatarView.setCornerRadius(new float[]{this.cornerRadius, 0.0f, 0.0f, this.cornerRadius});
        }
    }

    public final HydraGuestActionButton getActionButton() {
        return this.actionButton;
    }

    public final MaskImageView getAvatarView() {
        return this.avatarView;
    }

    public final TextView getTextView() {
        return this.textView;
    }

    public final void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // Read once, so the null check and the callback use the same message.
        Message message = this.message;
        if (message != null) {
            // Compares the clicked view with the row and then the button. Clicks on any other view
            // report nothing.
            if (Intrinsics.areEqual(view, this.itemView)) {
                ChatItemListener listener = this.itemListener;
                if (listener != null) {
                    listener.onMessageClick(message);
                }
            } else if (Intrinsics.areEqual(view, this.actionButton)) {
                ChatItemListener listener = this.itemListener;
                if (listener != null) {
                    listener.onAddCancelClick(message);
                }
            }
        }
    }
}
