/*
 * Hands out the stream it was built with, unchanged; each subscriber sees exactly what the given
 * observable emits.
 */
package unnamed;

import io.reactivex.Observable;

/**
 * The tweets the user likes, as they are liked, from wherever the like comes.
 */
public final class LikeActionObserver {

  private final Observable<ContextualTweet> likedTweets;

  public LikeActionObserver(Observable<ContextualTweet> likedTweets) {
    this.likedTweets = likedTweets;
  }

  public Observable<ContextualTweet> observeLikedTweets() {
    return likedTweets;
  }
}
