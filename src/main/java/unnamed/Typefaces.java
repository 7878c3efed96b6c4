/*
 * Looks up a typeface by style, with a context available for loading it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * A set of typefaces, one for each text style.
 */
public interface Typefaces {

  Typeface get(Context context, int style);
}
