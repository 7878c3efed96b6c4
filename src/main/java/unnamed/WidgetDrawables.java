/*
 * Re-exports the resource id of the drawable used as the snackbar's background.
 */
package unnamed;

import com.twitter.app.R;

/**
 * Drawables of the widgets.
 */
public final class WidgetDrawables {

  public static final int snackbarBackground = R.drawable.snackbar_background;

  private WidgetDrawables() {
  }
}
