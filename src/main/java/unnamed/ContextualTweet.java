package unnamed;

import com.twitter.model.timeline.urt.ItemLayout;

/**
 * A tweet as a timeline row shows and acts on it: its author, the tweet it quotes, whether its
 * actions are hidden, and its like state, which the row's actions change in place.
 */
public class ContextualTweet extends Tweet {

  /** The tweet itself, whose J0 is its author. */
  public final Canonical j0;
  private final long id;
  private final long quotedTweetId;
  private final boolean actionsHidden;
  private boolean favorited;
  private int favoriteCount;

  /**
   * @param quotedTweetId the id of the tweet it quotes, or 0 when it quotes none
   */
  public ContextualTweet(long id, ItemLayout layout, User author, long quotedTweetId,
      boolean actionsHidden) {
    super(String.valueOf(id), layout);
    this.j0 = new Canonical(author);
    this.id = id;
    this.quotedTweetId = quotedTweetId;
    this.actionsHidden = actionsHidden;
  }

  /** The tweet's id. */
  public long B0() {
    return id;
  }

  public long getQuotedTweetId() {
    return quotedTweetId;
  }

  /** Whether the tweet's inline actions are hidden. */
  public boolean S1() {
    return actionsHidden;
  }

  public boolean isFavorited() {
    return favorited;
  }

  /** Sets whether the user likes the tweet. */
  public void A2(boolean favorited) {
    this.favorited = favorited;
  }

  /** The tweet's like count. */
  public int u() {
    return favoriteCount;
  }

  /** Sets the like count. */
  public void D2(int favoriteCount) {
    this.favoriteCount = favoriteCount;
  }

  public static final class Canonical {

    /** The author. */
    public final User J0;

    Canonical(User author) {
      this.J0 = author;
    }
  }
}
