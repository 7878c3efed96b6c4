/*
 * Callbacks for chat row actions; two take the Message involved, and onCancel takes nothing.
 */
package tv.periscope.android.ui.chat;

import tv.periscope.model.chat.Message;

/**
 * Gets the clicks on chat rows.
 */
public interface ChatItemListener {
    void onMessageClick(Message message);

    void onCancel();

    void onAddCancelClick(Message message);
}
