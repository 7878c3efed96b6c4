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
    private float aspectRatio;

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

    /**
     * Width over height; a ratio above 0 makes the view as high as its width allows, 0 leaves the
     * height to the layout.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0) {
            setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredWidth() / aspectRatio));
        }
    }
}
