package com.twitter.androie.onboarding.core.email;

import android.app.Activity;

/**
 * Host of an onboarding subtask's screen, which is not part of this source.
 */
public class EnterEmailSubtaskActivity extends Activity {
}
