/*
 * Pairs a chat message with whether its guest was added or removed, so a chat list can treat both
 * as one item; neither changes after construction.
 */
package tv.periscope.android.ui.chat;

import tv.periscope.model.chat.Message;

/**
 * A guest added to or removed from the broadcast, as an item of the chat list.
 */
public class GuestEventItem {
    public final Message message;
    private final Action action;

    public GuestEventItem(Message message, Action action) {
        this.message = message;
        this.action = action;
    }

    public Action getAction() {
        return this.action;
    }

    public enum Action {
        ADDED,
        REMOVED
    }
}
