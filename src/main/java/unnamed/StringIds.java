/*
 * Re-exports one string resource id from the app's R class for the settings code.
 */
package unnamed;

import com.twitter.app.R;

/**
 * Strings of the settings.
 */
public final class StringIds {

  /** The text of the link that a preference summary's placeholder is filled with. */
  public static final int prefix = R.string.summary_link_text;

  private StringIds() {
  }
}
