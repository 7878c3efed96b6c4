package unnamed;

import android.app.Activity;

/**
 * Host of a tweet's own screen, which is not part of this source; it is started with the tweet's
 * id in {@link TweetLauncher#EXTRA_TWEET_ID}.
 */
public class TweetDetailActivity extends Activity {
}
