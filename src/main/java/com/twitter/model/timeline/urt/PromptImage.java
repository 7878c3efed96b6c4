/*
 * An image URL with its pixel size; width and height stay 0 when the JSON omits them.
 */
package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * An image of a prompt, with its size in pixels.
 */
@JsonObject
public class PromptImage {
    @JsonField
    public String url;
    @JsonField
    public int width;
    @JsonField
    public int height;
}
