package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a spelling suggestion timeline item.
 */
@JsonObject
public class TimelineSpelling {
}
