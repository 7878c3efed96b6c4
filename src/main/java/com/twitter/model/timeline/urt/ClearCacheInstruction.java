package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Clears the timeline's cache.
 */
@JsonObject
public class ClearCacheInstruction extends TimelineInstruction {
}
