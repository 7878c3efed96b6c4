/*
 * Groups the LoganSquare JSON model for a shown tweet's result as the nested Result type.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.json.common.BaseJsonModel;

/**
 * A tweet that can be shown.
 */
public final class AvailableTweet {

  @JsonObject
  public static final class Result extends BaseJsonModel implements TweetResult {
  }
}
