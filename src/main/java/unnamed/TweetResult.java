package unnamed;

/**
 * A tweet result of a GraphQL response, in one of its kinds.
 */
public interface TweetResult {
}
