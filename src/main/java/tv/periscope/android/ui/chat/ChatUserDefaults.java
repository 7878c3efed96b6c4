/*
 * Shared default behaviour used by ChatModerationPolicy.NONE: bans are ignored and nobody is
 * reported muted.
 */
package tv.periscope.android.ui.chat;

public final class ChatUserDefaults {
    public static void onUserBanned(ChatModerationPolicy policy, String userId) {
    }

    public static boolean isUserMuted(ChatModerationPolicy policy, String userId) {
        return false;
    }
}
