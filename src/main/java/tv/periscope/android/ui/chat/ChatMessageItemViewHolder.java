/*
 * Row holder for ChatMessageItemBinder that looks up the bubble and body views once, by the same
 * ids ChatMessageItem's holder uses; the body cast fails on another view type.
 */
package tv.periscope.android.ui.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Message row of ChatMessageItemBinder: the message text in its bubble.
 */
public class ChatMessageItemViewHolder extends RecyclerView.ViewHolder {
    public final View bubbleView;
    public final TextView messageText;

    public ChatMessageItemViewHolder(View itemView) {
        super(itemView);
        this.bubbleView = itemView.findViewById(R.id.chat_bubble);
        this.messageText = (TextView) itemView.findViewById(R.id.chat_body);
    }
}
