/*
 * Re-exports view ids: a generic button, and the snackbar's message and action views.
 */
package unnamed;

import com.twitter.app.R;

/**
 * Ids of the views the widgets look up.
 */
public final class WidgetIds {

  public static final int button = R.id.button;
  /** Ids of the message and the action in a snackbar's view. */
  public static final int snackbarText = R.id.snackbar_text;
  public static final int snackbarAction = R.id.snackbar_action;

  private WidgetIds() {
  }
}
