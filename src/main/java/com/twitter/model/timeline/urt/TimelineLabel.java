package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Content of a label timeline item.
 */
@JsonObject
public class TimelineLabel {
}
