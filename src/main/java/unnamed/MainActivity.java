package unnamed;

import android.app.Activity;

/**
 * Host of the main tabs; the tabs themselves are not part of this source.
 */
public class MainActivity extends Activity {
}
