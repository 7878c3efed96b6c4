package com.twitter.androie.onboarding.core.username;

import android.app.Activity;

/**
 * Host of an onboarding subtask's screen, which is not part of this source.
 */
public class EnterUsernameActivity extends Activity {
}
