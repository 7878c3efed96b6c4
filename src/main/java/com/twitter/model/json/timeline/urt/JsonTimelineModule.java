package com.twitter.model.json.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.json.common.BaseJsonModel;

/**
 * A module entry's content.
 */
@JsonObject
public class JsonTimelineModule extends BaseJsonModel implements JsonTimelineEntry.Content {
}
