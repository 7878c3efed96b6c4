/*
 * The enum order is the bar order, so ordinal() gives each action's position.
 */
package unnamed;

/**
 * The actions of a tweet's inline action bar, in the bar's order.
 */
public enum InlineActionType implements TweetAction {
  REPLY,
  RETWEET,
  FAVORITE,
  SHARE
}
