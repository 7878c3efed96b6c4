/*
 * Decides whether the viewer may mute a chat message by combining the muted-message cache, keyed
 * by message uuid, with the viewer's moderator status and the user cache's block list, keyed by
 * sender id. A message qualifies only when it has a uuid and a sender id, is not already muted,
 * the viewer is a moderator, and the sender is not blocked.
 */
package tv.periscope.android.ui.chat;

import kotlin.jvm.internal.Intrinsics;

import tv.periscope.android.ui.broadcast.ViewerModeratorStatusDelegate;
import tv.periscope.model.chat.Message;

import unnamed.UserCache;

public final class ChatMessageFilter implements MessageChatBinder.MessageMutabilityDelegate {

    private final MutedMessagesCache mutedMessagesCache;
    private final ViewerModeratorStatusDelegate viewerModeratorStatusDelegate;
    private final UserCache userCache;

    public ChatMessageFilter(MutedMessagesCache mutedMessagesCache, ViewerModeratorStatusDelegate viewerModeratorStatusDelegate, UserCache userCache) {
        Intrinsics.checkNotNullParameter(mutedMessagesCache, "mutedMessagesCache");
        Intrinsics.checkNotNullParameter(viewerModeratorStatusDelegate, "viewerModeratorStatusDelegate");
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        this.mutedMessagesCache = mutedMessagesCache;
        this.viewerModeratorStatusDelegate = viewerModeratorStatusDelegate;
        this.userCache = userCache;
    }

    @Override
    public boolean isMutable(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        String mutableUuid = null;
        String uuid = message.uuid();
        if (uuid != null) {
            Intrinsics.checkNotNullExpressionValue(uuid, "message.uuid() ?: return false");
            String userId = message.userId();
            if (userId != null) {
                Intrinsics.checkNotNullExpressionValue(userId, "message.userId() ?: return false");
                if (!this.mutedMessagesCache.isMuted(uuid) && this.viewerModeratorStatusDelegate.isViewerModerator() && !this.userCache.isBlocked(userId)) {
                    mutableUuid = uuid;
                }
            }
            if (mutableUuid != null) {
                return true;
            }
        }
        return false;
    }
}
