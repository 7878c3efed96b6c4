/*
 * Value type for a user id, equal by id alone, with a static Companion that records signed-in
 * users and the current one.
 */
package com.twitter.util.user;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Identifies a user by id.
 */
public final class UserIdentifier {

  public static final Companion Companion = new Companion();

  private final long id;

  public UserIdentifier(long id) {
    this.id = id;
  }

  public long getId() {
    return id;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UserIdentifier && ((UserIdentifier) other).id == id;
  }

  @Override
  public int hashCode() {
    // Matches equals, so ids work as set and map keys.
    return Long.hashCode(id);
  }

  public static final class Companion {

    /**
     * Keeps insertion order and no duplicates; adding a user already present leaves its position
     * and only changes current.
     */
    private final Set<UserIdentifier> allUserIds = new CopyOnWriteArraySet<>();
    /**
     * Volatile so a change made by add is seen by readers on other threads.
     */
    private volatile UserIdentifier current = new UserIdentifier(0);

    private Companion() {
    }

    /** The users signed in on this device, in the order they signed in. */
    public Iterable<UserIdentifier> getAllUserIds() {
      return allUserIds;
    }

    /** The user in use: the one who signed in last, or user 0 while nobody has. */
    public UserIdentifier getCurrent() {
      return current;
    }

    /** Counts the user among those signed in, as the user in use. */
    public void add(UserIdentifier userId) {
      allUserIds.add(userId);
      current = userId;
    }
  }
}
