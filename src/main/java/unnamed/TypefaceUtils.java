/*
 * Replaces a text view's typeface with the cached one of the same style.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import com.twitter.ui.widget.TypefaceCache;

public final class TypefaceUtils {

  private TypefaceUtils() {
  }

  /** Gives the view the cache's typeface for the style it shows now. */
  public static void applyTypeface(TextView view, TypefaceCache typefaces) {
    Typeface current = view.getTypeface();
    // A view with no typeface set counts as normal style, so getStyle is never called on null.
    view.setTypeface(typefaces.getTypeface(current != null ? current.getStyle() : Typeface.NORMAL));
  }
}
