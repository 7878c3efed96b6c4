package unnamed;

import android.app.Activity;

/**
 * Host of the composer, which is not part of this source; leaving it gives RESULT_CANCELED.
 */
public class ComposerActivity extends Activity {
}
