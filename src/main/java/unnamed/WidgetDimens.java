/*
 * Re-exports the resource id of the snackbar's text size.
 */
package unnamed;

import com.twitter.app.R;

/**
 * Sizes of the widgets.
 */
public final class WidgetDimens {

  public static final int snackbarTextSize = R.dimen.snackbar_text_size;

  private WidgetDimens() {
  }
}
