/*
 * Holds a broadcast's star total and two public, mutable animation flags; only the id is fixed
 * after construction.
 */
package tv.periscope.model.broadcast.watcher;

/**
 * The leaderboard button of a broadcast; its animation plays once.
 */
public final class ShowLeaderboard {
    private final String id;
    public long totalStars;
    public boolean canAnimate;
    /**
     * Starts false; callers set it so the animation is not played again.
     */
    public boolean hasAnimated;

    public ShowLeaderboard(String id, long totalStars, boolean canAnimate) {
        this.id = id;
        this.totalStars = totalStars;
        this.canAnimate = canAnimate;
    }

    public String id() {
        return id;
    }
}
