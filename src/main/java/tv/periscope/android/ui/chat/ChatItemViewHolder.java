/*
 * Row holder that keeps a MessageClickListener for subclasses to send clicks to; the
 * ItemSizeProvider interface declares no methods.
 */
package tv.periscope.android.ui.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Chat row whose clicks go to a MessageClickListener.
 */
public class ChatItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Protected so subclasses can wire their views to it.
     */
    protected final MessageClickListener messageClickListener;

    public ChatItemViewHolder(View itemView, MessageClickListener messageClickListener, ItemSizeProvider itemSizeProvider) {
        super(itemView);
        this.messageClickListener = messageClickListener;
    }

    public interface ItemSizeProvider {
    }
}
