/*
 * One-method callback answering whether the current viewer is a chat moderator.
 */
package tv.periscope.android.ui.broadcast;

/**
 * Tells whether the viewer moderates the broadcast's chat.
 */
public interface ViewerModeratorStatusDelegate {
    boolean isViewerModerator();
}
