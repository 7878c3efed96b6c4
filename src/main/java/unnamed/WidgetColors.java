/*
 * Re-exports the resource ids of the snackbar's text and action colours for widget code.
 */
package unnamed;

import com.twitter.app.R;

/**
 * Colours of the widgets.
 */
public final class WidgetColors {

  public static final int snackbarText = R.color.snackbar_text;
  public static final int snackbarAction = R.color.snackbar_action;

  private WidgetColors() {
  }
}
