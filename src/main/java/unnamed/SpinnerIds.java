/*
 * Exposes the R.id.spinner view id as a constant; the class has no instances.
 */
package unnamed;

import com.twitter.app.R;

/**
 * Ids of spinners.
 */
public final class SpinnerIds {

  public static final int spinner = R.id.spinner;

  private SpinnerIds() {
  }
}
