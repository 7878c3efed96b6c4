/*
 * Drawable resource ids for chat rows: the muted avatar and bubble, the default bubble, and the
 * guest added and removed icons, in an uninstantiable holder.
 */
package tv.periscope.android.ui.chat;

/**
 * Drawable resources of chat rows.
 */
final class ChatDrawables {
    static final int mutedAvatar = R.drawable.chat_avatar_muted;
    static final int mutedBubble = R.drawable.chat_bubble_muted;
    static final int messageBubble = R.drawable.chat_bubble_default;
    static final int guestAddedIcon = R.drawable.chat_guest_added;
    static final int guestRemovedIcon = R.drawable.chat_guest_removed;

    private ChatDrawables() {
    }
}
