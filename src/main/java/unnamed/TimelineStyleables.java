/*
 * Re-exports the DismissView attribute array and two indices into it.
 */
package unnamed;

import com.twitter.app.R;

/**
 * The attributes of the timeline widgets and their indices.
 */
public final class TimelineStyleables {

  public static final int[] dismissView = R.styleable.DismissView;
  /**
   * These indices are positions in dismissView, so they are meaningful only in typed attributes
   * obtained for that array.
   */
  public static final int dismissViewConfirmation = R.styleable.DismissView_confirmation;
  public static final int dismissViewUndoVisible = R.styleable.DismissView_undoVisible;

  private TimelineStyleables() {
  }
}
