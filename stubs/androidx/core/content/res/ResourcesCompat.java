// Stand-in for AndroidX's androidx.core.content.res.ResourcesCompat.
package androidx.core.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public final class ResourcesCompat {

  private ResourcesCompat() {
  }

  /**
   * The font resource's typeface; null for a restricted context, which may not load
   * fonts.
   *
   * @throws Resources.NotFoundException when the id names no font
   */
  public static Typeface getFont(Context context, int id) {
    // Needs API 26; AndroidX's ResourcesCompat also works below it.
    return context.isRestricted() ? null : context.getResources().getFont(id);
  }
}
