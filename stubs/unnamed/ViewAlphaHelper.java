// Stand-in for AndroidX's androidx.core.view.ViewCompat.setAlpha.
package unnamed;

import android.view.View;

public final class ViewAlphaHelper {

  private ViewAlphaHelper() {
  }

  public static void setAlpha(View view, float alpha) {
    view.setAlpha(alpha);
  }
}
