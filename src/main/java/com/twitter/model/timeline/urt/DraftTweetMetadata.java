package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Metadata of a draft tweet.
 */
@JsonObject
public class DraftTweetMetadata {
}
