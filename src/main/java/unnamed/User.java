/*
 * Holds a user's numeric id, readable as a field or through its getter.
 */
package unnamed;

/**
 * A user's profile.
 */
public final class User {

  public final long id;

  public User(long id) {
    this.id = id;
  }

  public long getId() {
    return id;
  }
}
