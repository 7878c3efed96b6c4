/*
 * Keeps the row's view for subclasses to read.
 */
package unnamed;

import android.view.View;

/**
 * Holds the view of a list row.
 */
public class BaseViewHolder {

  protected final View heldView;

  public BaseViewHolder(View heldView) {
    this.heldView = heldView;
  }
}
