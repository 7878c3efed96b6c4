/*
 * Callback that receives the message of the chat row that was clicked.
 */
package tv.periscope.android.ui.chat;

import tv.periscope.model.chat.Message;

/**
 * Gets the clicks on a message row.
 */
public interface MessageClickListener {
    void onMessageClicked(Message message);
}
