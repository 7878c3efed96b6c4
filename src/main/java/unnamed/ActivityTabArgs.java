/*
 * Builds the Intent that opens MainActivity on a chosen tab, created only through forTab.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the main activity on one of its tabs.
 */
public final class ActivityTabArgs implements ActivityArgs {

  public static final String EXTRA_TAB = "tab";

  private final ActivityTab tab;

  private ActivityTabArgs(ActivityTab tab) {
    this.tab = tab;
  }

  public static ActivityTabArgs forTab(ActivityTab tab) {
    return new ActivityTabArgs(tab);
  }

  @Override
  public Intent toIntent(Context context) {
    // The enum goes in as a Serializable extra under EXTRA_TAB; a null tab is stored as null.
    return new Intent(context, MainActivity.class).putExtra(EXTRA_TAB, tab);
  }
}
