package unnamed;

/**
 * A user result of a GraphQL response, in one of its kinds.
 */
public interface UserResult {
}
