package unnamed;

/**
 * Marks a view object graph that holds tweet views' parts.
 */
public interface TweetViewGraph {
}
