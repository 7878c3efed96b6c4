/*
 * Reads the layout direction from the context's resource configuration, so it reflects the
 * configuration and not any single view's own direction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Layout direction helpers.
 */
public final class RtlUtils {

  private RtlUtils() {
  }

  public static boolean isRtl(Context context) {
    return context.getResources().getConfiguration().getLayoutDirection()
        == View.LAYOUT_DIRECTION_RTL;
  }
}
