/*
 * Holds a message prompt's content; when LoganSquare reads it, the content field is built by
 * TimelinePromptDeserializer rather than by default mapping.
 */
package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.json.timeline.urt.TimelinePromptDeserializer;

import unnamed.PromptBase;

/**
 * Content of a message prompt timeline item: the prompt it shows.
 */
@JsonObject
public class TimelineMessagePrompt {
    @JsonField(typeConverter = TimelinePromptDeserializer.class)
    public PromptBase content;
}
