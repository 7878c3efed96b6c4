/*
 * Immutable wrapper that holds one Message as an entry of the chat list.
 */
package tv.periscope.android.ui.chat;

import tv.periscope.model.chat.Message;

/**
 * A message as an item of the chat list.
 */
public class ChatItem {
    public final Message message;

    public ChatItem(Message message) {
        this.message = message;
    }
}
