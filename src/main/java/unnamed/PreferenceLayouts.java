/*
 * Exposes the drop-down preference layout resource id as a constant; the class has no instances.
 */
package unnamed;

import com.twitter.app.R;

/**
 * Layouts of the settings' preferences.
 */
public final class PreferenceLayouts {

  public static final int dropDownLayout = R.layout.preference_drop_down;

  private PreferenceLayouts() {
  }
}
