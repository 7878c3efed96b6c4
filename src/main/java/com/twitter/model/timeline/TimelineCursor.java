package com.twitter.model.timeline;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A cursor for loading more of a timeline.
 */
@JsonObject
public class TimelineCursor {
}
