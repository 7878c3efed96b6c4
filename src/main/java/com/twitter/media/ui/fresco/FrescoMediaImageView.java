/*
 * Keeps an image request and an aspect ratio: the request only toggles a placeholder drawable, and
 * the ratio adjusts the measured height after normal measuring.
 */
package com.twitter.media.ui.fresco;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.twitter.app.R;

import unnamed.ImageRequest;

/**
 * Stands where the image of its request goes; loading it is the image pipeline's work, which is
 * not part of this source.
 */
public class FrescoMediaImageView extends ImageView {

    private ImageRequest imageRequest;
    private float aspectRatio;

    public FrescoMediaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * While a request is held, a plain placeholder shows where its image goes; null clears the
     * request and the placeholder.
     */
    public void setImageRequest(ImageRequest request) {
        imageRequest = request;
        // Resource id 0 makes the ImageView show no drawable.
        setImageResource(request != null ? R.drawable.media_placeholder : 0);
    }

    public ImageRequest getImageRequest() {
        return imageRequest;
    }

    /**
     * Width over height; a ratio above 0 makes the view as high as its width allows, 0 leaves the
     * height to the layout.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // A new ratio changes the measured height, so a layout pass is requested.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0) {
            // For a measured width of 300 and a ratio of 1.5 the height becomes 200; the height
            // spec is then overridden, and negative ratios are treated like 0.
            setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredWidth() / aspectRatio));
        }
    }
}
