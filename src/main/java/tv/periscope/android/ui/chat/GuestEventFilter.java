/*
 * Decides whether a guest broadcasting event in chat is shown. It drops repeats of a guest's
 * countdown-complete or hang-up state by remembering the last shown event type for each guest id.
 * Only events that are shown update what is remembered.
 */
package tv.periscope.android.ui.chat;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import tv.periscope.model.chat.HydraChatMessageType;
import tv.periscope.model.chat.Message;

public final class GuestEventFilter {
    /**
     * Last displayed event type for each guest remote id.
     */
    private final ConcurrentHashMap<String, HydraChatMessageType> lastStateByGuest = new ConcurrentHashMap<>();

    private final void recordState(String guestId, HydraChatMessageType type) {
        this.lastStateByGuest.put(guestId, type);
    }

    private final HydraChatMessageType typeFromId(int id) {
        // Linear scan over the enum values. An id with no match becomes UNKNOWN, which falls to
        // the default case and is shown.
        for (HydraChatMessageType type : HydraChatMessageType.values()) {
            if (type.getId() == id) {
                return type;
            }
        }
        return HydraChatMessageType.UNKNOWN;
    }

    public final boolean shouldDisplay(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        String guestId = message.guestRemoteID();
        // A message without a guest id or an event code is never shown and leaves the state
        // unchanged.
        if (guestId == null) {
            return false;
        }
        Intrinsics.checkNotNullExpressionValue(guestId, "message.guestRemoteID() ?: return false");
        Long broadcastingEventCode = message.guestBroadcastingEvent();
        if (broadcastingEventCode == null) {
            return false;
        }
        // The Long is narrowed to int, so a code outside int range wraps before the lookup.
        HydraChatMessageType type = typeFromId((int) broadcastingEventCode.longValue());
        // Skip an event that repeats the guest's last completion or hang-up state
        switch (type) {
            case GUEST_COMPLETE_COUNTDOWN:
                if (this.lastStateByGuest.get(guestId) == HydraChatMessageType.GUEST_COMPLETE_COUNTDOWN) {
                    return false;
                }
                break;
            case GUEST_HANGUP:
            case BROADCASTER_HANG_UP_ON_GUEST:
                // Both hang-up kinds count as one state. Example: GUEST_HANGUP then
                // BROADCASTER_HANG_UP_ON_GUEST for the same guest drops the second. A
                // GUEST_COMPLETE_COUNTDOWN in between would replace the state and let the second
                // one through.
                if (this.lastStateByGuest.get(guestId) == HydraChatMessageType.GUEST_HANGUP
                        || this.lastStateByGuest.get(guestId) == HydraChatMessageType.BROADCASTER_HANG_UP_ON_GUEST) {
                    return false;
                }
                break;
            default:
                break;
        }
        // Every shown event is recorded, including the default-case types, so any other event
        // between two repeats lets the second one show.
        recordState(guestId, type);
        return true;
    }
}
