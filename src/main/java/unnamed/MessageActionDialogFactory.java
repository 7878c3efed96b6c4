/*
 * Builds a MessageActionDialog but does not show it; the caller must call show(). The dialog is
 * titled with the message's username and shows its body, with block on the positive button and
 * report on the negative one.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import tv.periscope.android.ui.chat.ContributorCache;
import tv.periscope.android.ui.chat.R;
import tv.periscope.model.chat.Message;

/**
 * Builds the dialog that offers to block or report a message's author.
 */
public class MessageActionDialogFactory {

  public MessageActionDialog create(Activity activity, UserCache userCache,
      ContributorCache contributorCache, ImageUrlLoader avatarLoader, Message message,
      DialogInterface.OnClickListener blockListener,
      DialogInterface.OnClickListener reportListener,
      DialogInterface.OnDismissListener dismissListener) {
    MessageActionDialog dialog = new MessageActionDialog(activity);
    dialog.setTitle(message.username());
    dialog.setMessage(message.body());
    // Either button closes the dialog after its listener runs, so the dismiss listener also
    // follows a block or a report.
    dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.chat_action_block),
        blockListener);
    dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
        activity.getString(R.string.chat_action_report), reportListener);
    dialog.setOnDismissListener(dismissListener);
    return dialog;
  }
}
