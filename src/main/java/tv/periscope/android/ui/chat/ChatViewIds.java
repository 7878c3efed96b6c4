/*
 * Holds the resource ids of a guest event row's contents, text and icon as constants; the private
 * constructor prevents instances.
 */
package tv.periscope.android.ui.chat;

/**
 * View ids of chat rows.
 */
final class ChatViewIds {
    static final int guestEventContents = R.id.guest_event_contents;
    static final int guestEventText = R.id.guest_event_text;
    static final int guestEventIcon = R.id.guest_event_icon;

    private ChatViewIds() {
    }
}
