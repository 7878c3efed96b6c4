package unnamed;

/**
 * The factories a tweet view's parts are made with.
 */
public class TweetViewFactories {
}
