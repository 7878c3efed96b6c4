package unnamed;

import com.twitter.model.timeline.urt.ItemLayout;

/**
 * Another name of {@link ContextualTweet}.
 */
public class oq9 extends ContextualTweet {

  public oq9(long id, ItemLayout layout, User author, long quotedTweetId, boolean actionsHidden) {
    super(id, layout, author, quotedTweetId, actionsHidden);
  }
}
