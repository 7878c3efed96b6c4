/*
 * Re-exports the string ids for an external input panel opening and closing.
 */
package unnamed;

import com.twitter.app.R;

/**
 * Strings of the widgets; each takes the name of the input panel.
 */
public final class WidgetStrings {

  public static final int externalInputOpened = R.string.external_input_opened;
  public static final int externalInputClosed = R.string.external_input_closed;

  private WidgetStrings() {
  }
}
