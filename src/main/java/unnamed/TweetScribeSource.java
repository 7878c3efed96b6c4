/*
 * A single getter; each implementer decides its own namespace.
 */
package unnamed;

/**
 * Gives the scribe namespace the events about a tweet are logged under.
 */
public interface TweetScribeSource {

  EventNamespace getScribeNamespace();
}
