// Stand-in for AndroidX's androidx.fragment.app.Fragment: a part of a screen, known by its tag.
package androidx.fragment.app;

public class Fragment {

  String tag;
  FragmentManager fragmentManager;

  public final String getTag() {
    return tag;
  }

  /** The manager the fragment was added to, or null when it is in none. */
  public final FragmentManager getFragmentManager() {
    return fragmentManager;
  }
}
