/*
 * Implements MessageActionHandler by building a MessageActionDialog through
 * MessageActionDialogFactory for a weakly held Activity and showing it. Each block or report
 * choice dismisses the dialog before calling the caller's listener. The dismiss callback clears
 * the stored dialog reference.
 */
package tv.periscope.android.ui.chat;

import android.app.Activity;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;

import tv.periscope.model.chat.Message;

import unnamed.ImageUrlLoader;
import unnamed.MessageActionDialog;
import unnamed.MessageActionDialogFactory;
import unnamed.UserCache;

public class MessageActionPresenter implements MessageActionHandler {
    private final ImageUrlLoader avatarLoader;
    private final ContributorCache contributorCache;
    /**
     * Holds the last created dialog until its dismiss callback clears it.
     */
    private MessageActionDialog dialog;
    private final MessageActionDialogFactory dialogFactory;
    /**
     * Weak, so a shown dialog request never keeps the Activity alive.
     */
    private final WeakReference<Activity> activityRef;
    private final UserCache userCache;

    public MessageActionPresenter(Activity activity, UserCache userCache, ContributorCache contributorCache, ImageUrlLoader avatarLoader) {
        this.activityRef = new WeakReference<>(activity);
        this.userCache = userCache;
        this.contributorCache = contributorCache;
        this.avatarLoader = avatarLoader;
        this.dialogFactory = new MessageActionDialogFactory();
    }

    private void dismissDialog(DialogInterface dialogInterface) {
        this.dialog = null;
    }

    @Override
    public void showActionDialog(Message message, DialogInterface.OnClickListener blockListener, DialogInterface.OnClickListener reportListener) {
        // If the Activity has been collected, nothing is shown and neither listener ever runs.
        if (this.activityRef.get() != null) {
            this.dialog = this.dialogFactory.create((Activity) this.activityRef.get(), this.userCache, this.contributorCache, this.avatarLoader, message, (dialogInterface, which) -> {
                dialogInterface.dismiss();
                // Callers may pass null listeners, and the dialog still closes on either choice.
                if (blockListener != null) {
                    blockListener.onClick(dialogInterface, which);
                }
            }, (dialogInterface, which) -> {
                dialogInterface.dismiss();
                if (reportListener != null) {
                    reportListener.onClick(dialogInterface, which);
                }
            }, dialogInterface -> dismissDialog(dialogInterface));
            this.dialog.show();
        }
    }
}
