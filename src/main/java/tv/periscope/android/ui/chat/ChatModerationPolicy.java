/*
 * Contract a chat screen queries for a user's level, for blocked and muted state, and for whether
 * one user may moderate another's message, plus callbacks for user updates and ban events.
 */
package tv.periscope.android.ui.chat;

public interface ChatModerationPolicy {
    /**
     * Fallback policy that grants nothing: level 0 for everyone, no moderation and nobody blocked.
     * Muting and bans go to ChatUserDefaults, which reports nobody muted and ignores bans.
     */
    public static final ChatModerationPolicy NONE = new ChatModerationPolicy() {
        @Override
        public int getUserLevel(String userId) {
            return 0;
        }

        @Override
        public boolean canModerate(String currentUserId, String messageUserId) {
            return false;
        }

        @Override
        public boolean isUserBlocked(String userId) {
            return false;
        }

        @Override
        public boolean isUserMuted(String userId) {
            return ChatUserDefaults.isUserMuted(this, userId);
        }

        @Override
        public void onUserUpdated(String userId) {
        }

        @Override
        public void onUserBannedEvent(String userId) {
            ChatUserDefaults.onUserBanned(this, userId);
        }
    };

    boolean canModerate(String currentUserId, String messageUserId);

    int getUserLevel(String userId);

    boolean isUserBlocked(String userId);

    boolean isUserMuted(String userId);

    void onUserBannedEvent(String userId);

    void onUserUpdated(String userId);
}
