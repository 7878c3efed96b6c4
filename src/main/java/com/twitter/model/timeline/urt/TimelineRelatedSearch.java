package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a related search timeline item.
 */
@JsonObject
public class TimelineRelatedSearch {
}
