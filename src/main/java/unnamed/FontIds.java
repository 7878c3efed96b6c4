/*
 * Exposes the app's font resource ids as plain static constants, one per weight.
 */
package unnamed;

import com.twitter.app.R;

/**
 * The app's fonts, one for each weight.
 */
public final class FontIds {

  public static final int regular = R.font.regular;
  public static final int bold = R.font.bold;
  public static final int thin = R.font.thin;
  public static final int light = R.font.light;
  public static final int medium = R.font.medium;
  public static final int black = R.font.black;

  private FontIds() {
  }
}
