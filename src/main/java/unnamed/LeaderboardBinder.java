/*
 * Declares only the click callback interface; both callbacks receive the leaderboard's id.
 */
package unnamed;

/**
 * Binds a broadcast's leaderboard.
 */
public class LeaderboardBinder {

  /** Gets the clicks on a leaderboard, by its id. */
  public interface Listener {

    void onLeaderboardClick(String leaderboardId);

    void onLeaderboardLongClick(String leaderboardId);
  }
}
