/*
 * Callback carrying a single notification that chat has been updated.
 */
package tv.periscope.android.ui.chat;

public interface ChatUpdateListener {
    void onChatUpdated();
}
