package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A relevance prompt.
 */
@JsonObject
public class RelevancePrompt extends PromptContent {
}
