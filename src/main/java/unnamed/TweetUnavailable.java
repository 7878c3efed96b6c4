/*
 * Groups the JSON model of an unavailable tweet result with a reason enum whose only value is
 * UNKNOWN.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.json.common.BaseJsonModel;

/**
 * A tweet that cannot be shown.
 */
public final class TweetUnavailable {

  @JsonObject
  public static final class Result extends BaseJsonModel implements TweetResult {
  }

  public enum Reason {
    UNKNOWN
  }
}
