/*
 * Wraps a chat row holding two message layouts, each found by id and given its own
 * ChatMessageViewHolder, and carries the item the row shows plus its muted and expanded flags. The
 * item and flags are plain state: the setters only store values, and nothing here updates either
 * layout when they change. Whoever binds the row reads and writes them through the getters and
 * setters.
 */
package tv.periscope.android.ui.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Message row made of two copies of the message: the foreground, which a swipe moves, over the
 * background, which shows the message muted.
 */
public class MutableChatItemViewHolder extends RecyclerView.ViewHolder {
    private final ChatMessageItem.ChatMessageViewHolder foreground;
    private final ChatMessageItem.ChatMessageViewHolder background;
    /**
     * Null until setItem is called.
     */
    private ChatItem item;
    private boolean muted;
    private boolean expanded;

    public MutableChatItemViewHolder(View itemView) {
        super(itemView);
        // The row layout must contain both the foreground and background ids, since each lookup
        // goes straight into a holder.
        this.foreground = new ChatMessageItem.ChatMessageViewHolder(itemView.findViewById(R.id.chat_row_foreground));
        this.background = new ChatMessageItem.ChatMessageViewHolder(itemView.findViewById(R.id.chat_row_background));
    }

    public ChatMessageItem.ChatMessageViewHolder getForegroundChatItemViewHolder() {
        return this.foreground;
    }

    public ChatMessageItem.ChatMessageViewHolder getBackgroundChatItemViewHolder() {
        return this.background;
    }

    public ChatItem getItem() {
        return this.item;
    }

    public void setItem(ChatItem item) {
        this.item = item;
    }

    public boolean isMuted() {
        return this.muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
