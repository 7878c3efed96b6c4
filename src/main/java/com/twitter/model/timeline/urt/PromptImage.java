package com.twitter.model.timeline.urt;

/**
 * An image of a prompt, with its size in pixels.
 */
public class PromptImage {
    public final String url;
    public final int width;
    public final int height;

    public PromptImage(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
