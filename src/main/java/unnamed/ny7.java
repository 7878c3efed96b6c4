package unnamed;

/**
 * The tweets the user likes, as they are liked, from wherever the like comes.
 */
public final class ny7 {

  private final vie<oq9> likedTweets;

  public ny7(vie<oq9> likedTweets) {
    this.likedTweets = likedTweets;
  }

  public vie<oq9> a() {
    return likedTweets;
  }
}
