package com.twitter.media.ui.fresco;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ImageRequest;

/**
 * Shows the image of its request; loading it is the image pipeline's work, which is not part of
 * this source.
 */
public class FrescoMediaImageView extends ImageView {

    private ImageRequest imageRequest;

    public FrescoMediaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null clears the request.
     */
    public void setImageRequest(ImageRequest request) {
        imageRequest = request;
    }

    public ImageRequest getImageRequest() {
        return imageRequest;
    }
}
