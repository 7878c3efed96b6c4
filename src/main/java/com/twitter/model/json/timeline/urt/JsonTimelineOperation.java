/*
 * Parsed content of an operation entry, which holds only its cursor.
 */
package com.twitter.model.json.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.json.common.BaseJsonModel;
import com.twitter.model.timeline.TimelineCursor;

/**
 * An operation entry's content: a cursor.
 */
@JsonObject
public class JsonTimelineOperation extends BaseJsonModel implements JsonTimelineEntry.Content {
    @JsonField
    public TimelineCursor cursor;
}
