/*
 * Answers every request with the platform's default typeface for the style, ignoring the context;
 * one shared instance serves all callers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The system's default typefaces, whatever fonts the app uses.
 */
public final class DefaultTypefaces implements Typefaces {

  public static final DefaultTypefaces INSTANCE = new DefaultTypefaces();

  private DefaultTypefaces() {
  }

  @Override
  public Typeface get(Context context, int style) {
    return Typeface.defaultFromStyle(style);
  }
}
