package com.twitter.model.timeline;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A timeline model read by key from a map.
 */
@JsonObject
public class TimelineModel {
}
