// Stand-in for AndroidX's androidx.fragment.app.FragmentManager under its full name; see n.
package androidx.fragment.app;

public class FragmentManager extends n {
}
