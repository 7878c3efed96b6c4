/*
 * Looks up a string resource through the given context; an unknown id throws
 * Resources.NotFoundException.
 */
package unnamed;

import android.content.Context;

public final class ResourceStrings {

  private ResourceStrings() {
  }

  public static String getString(Context context, int stringId) {
    return context.getString(stringId);
  }
}
