package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A navigation instruction.
 */
@JsonObject
public class NavigationInstruction extends TimelineInstruction {
}
