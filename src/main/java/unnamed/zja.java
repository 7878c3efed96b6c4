package unnamed;

/**
 * Which tweets can be acted on from a timeline.
 */
public final class zja {

  private zja() {
  }

  /** Only a tweet that has been posted, so has an id, can be replied to, liked or shared. */
  public static boolean c(ContextualTweet tweet) {
    return tweet.B0() > 0;
  }
}
