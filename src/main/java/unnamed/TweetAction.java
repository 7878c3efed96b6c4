package unnamed;

/**
 * An action a user can take on a tweet.
 */
public interface TweetAction {
}
