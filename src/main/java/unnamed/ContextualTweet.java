/*
 * A timeline tweet with its author, quoted tweet id, hidden-actions flag and a mutable like state.
 * The id is passed to the superclass as a string and also kept as a long for getId. Like state
 * starts as not liked with a count of 0 and changes only through its setters, which are
 * independent, so callers keep the flag and count in step.
 */
package unnamed;

import com.twitter.model.timeline.urt.ItemLayout;

/**
 * A tweet as a timeline row shows and acts on it: its author, the tweet it quotes, whether its
 * actions are hidden, and its like state, which the row's actions change in place.
 */
public class ContextualTweet extends Tweet {

  /** The tweet itself, with its author. */
  public final Canonical canonical;
  /**
   * Also read by ActionableTweets, which treats 0 or less as not posted.
   */
  private final long id;
  private final long quotedTweetId;
  private final boolean actionsHidden;
  /**
   * False until setFavorited is called.
   */
  private boolean favorited;
  /**
   * 0 until set; the setter takes any int, negatives included.
   */
  private int favoriteCount;

  /**
   * @param quotedTweetId the id of the tweet it quotes, or 0 when it quotes none
   */
  public ContextualTweet(long id, ItemLayout layout, User author, long quotedTweetId,
      boolean actionsHidden) {
    // The superclass gets the id in decimal text, 42 becoming "42".
    super(String.valueOf(id), layout);
    this.canonical = new Canonical(author);
    this.id = id;
    this.quotedTweetId = quotedTweetId;
    this.actionsHidden = actionsHidden;
  }

  /** The tweet's id. */
  public long getId() {
    return id;
  }

  public long getQuotedTweetId() {
    return quotedTweetId;
  }

  /** Whether the tweet's inline actions are hidden. */
  public boolean isActionsHidden() {
    return actionsHidden;
  }

  public boolean isFavorited() {
    return favorited;
  }

  /** Sets whether the user likes the tweet. */
  public void setFavorited(boolean favorited) {
    this.favorited = favorited;
  }

  /** The tweet's like count. */
  public int getFavoriteCount() {
    return favoriteCount;
  }

  /** Sets the like count. */
  public void setFavoriteCount(int favoriteCount) {
    this.favoriteCount = favoriteCount;
  }

  public static final class Canonical {

    /**
     * Set once at construction from the tweet's author.
     */
    public final User author;

    Canonical(User author) {
      this.author = author;
    }
  }
}
