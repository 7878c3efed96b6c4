/*
 * Clips an image to a rounded rectangle by drawing a GradientDrawable with per-corner radii as the
 * background and letting the outline of that background clip the view.
 */
package tv.periscope.android.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view clipped to a rectangle with its own radius for each corner.
 */
public class MaskImageView extends ImageView {
    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without outline clipping, the background's rounded outline would not cut the image, and
        // the corners would stay square.
        setClipToOutline(true);
    }

    /**
     * Radii of the top-left, top-right, bottom-right and bottom-left corners. The mask is the
     * view's background, whose outline clips the image.
     */
    public void setCornerRadius(float[] radii) {
        GradientDrawable mask = new GradientDrawable();
        // GradientDrawable wants eight values, an x and a y radius per corner; each corner gets
        // its one radius twice, so corners are circular arcs. The array must hold at least four
        // entries.
        mask.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]});
        setBackground(mask);
    }
}
