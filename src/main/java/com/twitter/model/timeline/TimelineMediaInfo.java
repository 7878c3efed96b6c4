package com.twitter.model.timeline;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Media shown with a timeline item.
 */
@JsonObject
public class TimelineMediaInfo {
}
