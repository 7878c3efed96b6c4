// Stand-in for AndroidX's androidx.fragment.app.Fragment: a part of a screen, known by its tag.
package androidx.fragment.app;

public class Fragment {

  String tag;

  public final String getTag() {
    return tag;
  }
}
