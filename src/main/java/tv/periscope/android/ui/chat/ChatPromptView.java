/*
 * View side of the chat prompt, shown and hidden by ChatPromptScheduler's timer.
 */
package tv.periscope.android.ui.chat;

public interface ChatPromptView {
    void hide();

    void show();
}
