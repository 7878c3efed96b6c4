/*
 * Builds an intent for the tweet detail screen that carries the tweet's id, wrapped in a Launch.
 * Nothing is started until start is called on that Launch.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens a tweet's own screen.
 */
public final class TweetLauncher {

  public static final String EXTRA_TWEET_ID = "tweet_id";

  private final Activity activity;

  public TweetLauncher(Activity activity) {
    this.activity = activity;
  }

  public Launch forTweet(ContextualTweet tweet) {
    return new Launch(new Intent(activity, TweetDetailActivity.class)
        .putExtra(EXTRA_TWEET_ID, tweet.getId()));
  }

  /** One opening of the screen, made by {@link #forTweet}. */
  public final class Launch {

    private final Intent intent;

    Launch(Intent intent) {
      this.intent = intent;
    }

    public void start() {
      // Launch is an inner class, so it starts the intent from the enclosing launcher's activity.
      activity.startActivity(intent);
    }
  }
}
