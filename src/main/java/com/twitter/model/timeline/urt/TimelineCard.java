package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a card timeline item.
 */
@JsonObject
public class TimelineCard {
}
