package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.json.common.BaseJsonModel;

/**
 * A user that can be shown.
 */
@JsonObject
public final class AvailableUser extends BaseJsonModel implements UserResult {
}
