package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Adds items to a module of the timeline.
 */
@JsonObject
public class AddToModuleInstruction extends TimelineInstruction {
}
