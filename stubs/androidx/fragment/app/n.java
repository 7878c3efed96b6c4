// Stand-in for AndroidX's androidx.fragment.app.FragmentManager under its shrunk name: holds the
// fragments added to it by tag.
package androidx.fragment.app;

import java.util.LinkedHashMap;
import java.util.Map;

public class n {

  private final Map<String, Fragment> fragmentsByTag = new LinkedHashMap<>();

  /** What a committed add transaction does: the fragment joins the manager under its tag. */
  public void add(Fragment fragment, String tag) {
    fragment.tag = tag;
    fragmentsByTag.put(tag, fragment);
  }

  /** findFragmentByTag: the fragment added under the tag, or null. */
  public Fragment j0(String tag) {
    return fragmentsByTag.get(tag);
  }
}
