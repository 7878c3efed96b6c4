// Stand-in for AndroidX's androidx.fragment.app.FragmentManager: holds the fragments added to it
// by tag.
package androidx.fragment.app;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentManager {

  private final Map<String, Fragment> fragmentsByTag = new LinkedHashMap<>();

  /** What a committed add transaction does: the fragment joins the manager under its tag. */
  public void add(Fragment fragment, String tag) {
    fragment.tag = tag;
    fragment.fragmentManager = this;
    // A second fragment under the same tag replaces the first here; AndroidX keeps both.
    fragmentsByTag.put(tag, fragment);
  }

  /** What a committed remove transaction does. */
  public void remove(Fragment fragment) {
    fragmentsByTag.values().remove(fragment);
    fragment.fragmentManager = null;
  }

  /** The fragment added under the tag, or null. */
  public Fragment findFragmentByTag(String tag) {
    return fragmentsByTag.get(tag);
  }
}
