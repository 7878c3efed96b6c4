package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a tombstone timeline item.
 */
@JsonObject
public class TimelineTombstone {
}
