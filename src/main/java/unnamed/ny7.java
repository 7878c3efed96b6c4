package unnamed;

import io.reactivex.Observable;

/**
 * The tweets the user likes, as they are liked, from wherever the like comes.
 */
public final class ny7 {

  private final Observable<oq9> likedTweets;

  public ny7(Observable<oq9> likedTweets) {
    this.likedTweets = likedTweets;
  }

  public Observable<oq9> a() {
    return likedTweets;
  }
}
