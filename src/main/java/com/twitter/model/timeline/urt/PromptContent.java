package com.twitter.model.timeline.urt;

/**
 * Content of a prompt.
 */
public abstract class PromptContent {
}
