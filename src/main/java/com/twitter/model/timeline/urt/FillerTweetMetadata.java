package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Metadata of a filler tweet.
 */
@JsonObject
public class FillerTweetMetadata {
}
