/*
 * Immutable chat message whose eleven fields come from one constructor and are read back through
 * accessors. Equality and hashing both cover every field, so two instances with the same contents
 * are equal and collide in hash sets or maps, regardless of uuid uniqueness. Guest fields and the
 * Long indexes may be null; all comparisons go through Objects.equals and Objects.hash, which
 * handle nulls.
 */
package tv.periscope.model.chat;

import java.util.Objects;

/**
 * A chat message of a broadcast, compared by content. Guest fields are set on guest events only.
 */
public final class Message {
    private final String uuid;
    private final String userId;
    private final String twitterId;
    private final String username;
    private final String profileImageUrl;
    private final String body;
    /**
     * Boxed Long so that an absent index can be null instead of a sentinel number.
     */
    private final Long participantIndex;
    private final String guestRemoteID;
    private final String guestUsername;
    private final Long guestParticipantIndex;
    /**
     * Boxed Long; null on messages that are not guest events.
     */
    private final Long guestBroadcastingEvent;

    public Message(String uuid, String userId, String twitterId, String username, String profileImageUrl, String body, Long participantIndex, String guestRemoteID, String guestUsername, Long guestParticipantIndex, Long guestBroadcastingEvent) {
        this.uuid = uuid;
        this.userId = userId;
        this.twitterId = twitterId;
        this.username = username;
        this.profileImageUrl = profileImageUrl;
        this.body = body;
        this.participantIndex = participantIndex;
        this.guestRemoteID = guestRemoteID;
        this.guestUsername = guestUsername;
        this.guestParticipantIndex = guestParticipantIndex;
        this.guestBroadcastingEvent = guestBroadcastingEvent;
    }

    public String uuid() {
        return uuid;
    }

    public String userId() {
        return userId;
    }

    public String twitterId() {
        return twitterId;
    }

    public String username() {
        return username;
    }

    public String profileImageUrl() {
        return profileImageUrl;
    }

    public String body() {
        return body;
    }

    public Long participantIndex() {
        return participantIndex;
    }

    public String guestRemoteID() {
        return guestRemoteID;
    }

    public String guestUsername() {
        return guestUsername;
    }

    public Long guestParticipantIndex() {
        return guestParticipantIndex;
    }

    /**
     * The HydraChatMessageType id of a guest event.
     */
    public Long guestBroadcastingEvent() {
        return guestBroadcastingEvent;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a check; the class
        // is final, so no subclass can break symmetry.
        if (!(o instanceof Message)) {
            return false;
        }
        Message m = (Message) o;
        // Objects.equals treats two nulls as equal, so messages that both lack guest fields still
        // compare equal if the rest matches.
        return Objects.equals(uuid, m.uuid) && Objects.equals(userId, m.userId) && Objects.equals(twitterId, m.twitterId)
                && Objects.equals(username, m.username) && Objects.equals(profileImageUrl, m.profileImageUrl)
                && Objects.equals(body, m.body) && Objects.equals(participantIndex, m.participantIndex)
                && Objects.equals(guestRemoteID, m.guestRemoteID) && Objects.equals(guestUsername, m.guestUsername)
                && Objects.equals(guestParticipantIndex, m.guestParticipantIndex)
                && Objects.equals(guestBroadcastingEvent, m.guestBroadcastingEvent);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields as equals, in one order, keeping equal messages at equal
        // hashes as hash-based collections require.
        return Objects.hash(uuid, userId, twitterId, username, profileImageUrl, body, participantIndex, guestRemoteID, guestUsername, guestParticipantIndex, guestBroadcastingEvent);
    }
}
