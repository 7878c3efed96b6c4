/*
 * Contract for one kind of chat item: create its view holder with an opacity delegate, bind a
 * ChatItem to it, and accept an item listener.
 */
package tv.periscope.android.ui.chat;

import android.view.ViewGroup;

public interface ChatAdapterDelegate {
    void bindItem(BaseChatViewHolder holder, ChatItem item);

    BaseChatViewHolder createViewHolder(ViewGroup parent, BaseChatViewHolder.OpacityDelegate opacityDelegate);

    void setListener(ChatItemListener listener);
}
