/*
 * The JSON model of an unavailable user result, with a reason enum holding only UNKNOWN.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.json.common.BaseJsonModel;

/**
 * A user that cannot be shown.
 */
@JsonObject
public final class UserUnavailable extends BaseJsonModel implements UserResult {

  public enum Reason {
    UNKNOWN
  }
}
