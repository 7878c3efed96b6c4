/*
 * Base row holder that keeps a ChatItemListener for subclasses and an OpacityDelegate that decides
 * whether an item may be selected.
 */
package tv.periscope.android.ui.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Chat row that reports clicks to its listener.
 */
public abstract class BaseChatViewHolder extends RecyclerView.ViewHolder {
    protected final ChatItemListener itemListener;
    private final OpacityDelegate opacityDelegate;

    public BaseChatViewHolder(View itemView, ChatItemListener itemListener, OpacityDelegate opacityDelegate) {
        super(itemView);
        this.itemListener = itemListener;
        this.opacityDelegate = opacityDelegate;
    }

    /**
     * Only an item whose row is still opaque can be selected; a faded one cannot.
     */
    public boolean canSelect(ChatItem item) {
        // Selection follows opacity alone, and the delegate is asked on every call, so a later
        // call can answer differently.
        return this.opacityDelegate.isOpaque(item);
    }

    public interface OpacityDelegate {
        boolean isOpaque(ChatItem item);
    }
}
