/*
 * Holds the JSON model for this kind of tweet result, which has no fields of its own.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.json.common.BaseJsonModel;

/**
 * A tweet shown with visibility results attached.
 */
public final class TweetWithVisibilityResults {

  @JsonObject
  public static final class Result extends BaseJsonModel implements TweetResult {
  }
}
