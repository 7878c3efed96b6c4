package com.twitter.androie.onboarding.core.sso;

import android.app.Activity;

/**
 * Host of an onboarding subtask's screen, which is not part of this source.
 */
public class SsoSubtaskActivity extends Activity {
}
