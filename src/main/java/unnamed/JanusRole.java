/*
 * Enumerates the two roles a room participant can take.
 */
package unnamed;

/**
 * A participant's role in a Janus video room.
 */
public enum JanusRole {
  PUBLISHER,
  SUBSCRIBER
}
