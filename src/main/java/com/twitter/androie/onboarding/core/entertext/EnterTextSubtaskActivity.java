package com.twitter.androie.onboarding.core.entertext;

import android.app.Activity;

/**
 * Host of an onboarding subtask's screen, which is not part of this source.
 */
public class EnterTextSubtaskActivity extends Activity {
}
