/*
 * Exposes the highlighted state attribute's resource id as a constant; the class has no instances.
 */
package unnamed;

import com.twitter.app.R;

/**
 * Drawable state attributes of the app's views.
 */
public final class StateAttrs {

  public static final int highlighted = R.attr.state_highlighted;

  private StateAttrs() {
  }
}
