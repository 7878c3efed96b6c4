/*
 * Ties each guest event kind to a fixed int id, returned by getId, matching the values that
 * Message.guestBroadcastingEvent carries.
 */
package tv.periscope.model.chat;

/**
 * Kinds of guest (Hydra) chat events, by the id that messages carry.
 */
public enum HydraChatMessageType {
    UNKNOWN(0),
    GUEST_COMPLETE_COUNTDOWN(1),
    GUEST_HANGUP(2),
    BROADCASTER_HANG_UP_ON_GUEST(3);

    private final int id;

    HydraChatMessageType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
