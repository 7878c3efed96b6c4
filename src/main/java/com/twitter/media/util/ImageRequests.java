/*
 * Static-only helper that builds every request through ImageRequest.fromUrl; its private
 * constructor keeps it from being made.
 */
package com.twitter.media.util;

import unnamed.Dimensions;
import unnamed.ImageRequest;

public final class ImageRequests {

    private ImageRequests() {
    }

    /**
     * A request for the image at the url. The size it is decoded to is the image pipeline's work,
     * which is not part of this source, so the request keeps only the url.
     */
    public static ImageRequest fromUrl(String url, Dimensions size) {
        return ImageRequest.fromUrl(url);
    }
}
