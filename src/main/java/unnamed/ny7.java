package unnamed;

import io.reactivex.Observable;

/**
 * The tweets the user likes, as they are liked, from wherever the like comes.
 */
public final class ny7 {

  private final Observable<ContextualTweet> likedTweets;

  public ny7(Observable<ContextualTweet> likedTweets) {
    this.likedTweets = likedTweets;
  }

  public Observable<ContextualTweet> a() {
    return likedTweets;
  }
}
