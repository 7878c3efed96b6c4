package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a tweet timeline item.
 */
@JsonObject
public class TimelineTweet {
}
