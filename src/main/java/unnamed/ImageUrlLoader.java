/*
 * Two entry points for filling an image view: from a URL, or from a drawable already in hand.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Loads images into image views.
 */
public interface ImageUrlLoader {

  void load(Context context, String url, ImageView imageView);

  void loadDrawable(Context context, Drawable drawable, ImageView imageView);
}
