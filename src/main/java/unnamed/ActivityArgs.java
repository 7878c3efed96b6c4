/*
 * Contract for turning an activity's arguments into the Intent that starts it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The arguments an activity is started with, as the intent that starts it.
 */
public interface ActivityArgs {

  Intent toIntent(Context context);
}
