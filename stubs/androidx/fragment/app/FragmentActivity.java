// Stand-in for androidx.fragment's FragmentActivity (an AAR, which Maven cannot put on the class
// path): the base activity of the app's screens.
package androidx.fragment.app;

import android.app.Activity;

/**
 * Extends Activity directly, without AndroidX's ComponentActivity.
 */
public class FragmentActivity extends Activity {
}
