/*
 * Contract for showing a dialog of actions on a chat message, with listeners for the block and
 * report choices.
 */
package tv.periscope.android.ui.chat;

import android.content.DialogInterface;

import tv.periscope.model.chat.Message;

public interface MessageActionHandler {
    void showActionDialog(Message message, DialogInterface.OnClickListener blockListener, DialogInterface.OnClickListener reportListener);
}
