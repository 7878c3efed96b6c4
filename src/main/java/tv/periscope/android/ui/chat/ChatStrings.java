/*
 * String resource ids for chat rows, one for the muted-by-moderator label and three for guest
 * events, in an uninstantiable holder.
 */
package tv.periscope.android.ui.chat;

/**
 * String resources of chat rows; the guest ones take the guest's username.
 */
final class ChatStrings {
    static final int mutedByModerator = R.string.ps__muted_by_moderator;
    static final int guestAdded = R.string.chat_guest_added;
    static final int guestHungUp = R.string.chat_guest_hung_up;
    static final int guestRemoved = R.string.chat_guest_removed;

    private ChatStrings() {
    }
}
