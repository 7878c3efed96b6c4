/*
 * Static check of whether a timeline tweet can take actions; the private constructor prevents
 * instances.
 */
package unnamed;

/**
 * Which tweets can be acted on from a timeline.
 */
public final class ActionableTweets {

  private ActionableTweets() {
  }

  /** Only a tweet that has been posted, so has an id, can be replied to, liked or shared. */
  public static boolean isActionable(ContextualTweet tweet) {
    // An id of 0 or below counts as not yet posted.
    return tweet.getId() > 0;
  }
}
