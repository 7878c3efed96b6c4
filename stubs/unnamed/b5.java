// Stand-in for AndroidX's androidx.core.content.res.ResourcesCompat under its obfuscated name.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public final class b5 {

  private b5() {
  }

  /**
   * getFont: the font resource's typeface; null for a restricted context, which may not load
   * fonts.
   *
   * @throws Resources.NotFoundException when the id names no font
   */
  public static Typeface c(Context context, int id) {
    return context.isRestricted() ? null : context.getResources().getFont(id);
  }
}
