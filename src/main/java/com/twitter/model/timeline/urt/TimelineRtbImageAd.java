package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a real-time-bidding image ad timeline item.
 */
@JsonObject
public class TimelineRtbImageAd {
}
