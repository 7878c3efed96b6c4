/*
 * Answers one question: whether the user with the given string id is blocked.
 */
package unnamed;

/**
 * What the app knows about other users.
 */
public interface UserCache {

  boolean isBlocked(String userId);
}
