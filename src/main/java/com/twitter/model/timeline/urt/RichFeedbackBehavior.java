package com.twitter.model.timeline.urt;

/**
 * What a rich feedback action does.
 */
public abstract class RichFeedbackBehavior {
}
