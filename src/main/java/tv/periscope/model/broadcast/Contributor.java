/*
 * Immutable pair of a user id and the number of stars that user gave; the count is a long and is
 * stored as given.
 */
package tv.periscope.model.broadcast;

/**
 * A user who gave stars to a broadcast.
 */
public final class Contributor {
    private final String userId;
    private final long contributedStars;

    public Contributor(String userId, long contributedStars) {
        this.userId = userId;
        this.contributedStars = contributedStars;
    }

    public String userId() {
        return userId;
    }

    public long getContributedStars() {
        return contributedStars;
    }
}
